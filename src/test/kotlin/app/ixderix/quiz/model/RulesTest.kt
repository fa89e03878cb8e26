/*
 * Pins down pure rules: how NumericAnswer applies its tolerance and how AppTheme parses stored
 * strings.
 */
package app.ixderix.quiz.model

import app.ixderix.quiz.theme.AppTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RulesTest {
    @Test fun numericAnswerToleranceIsAbsoluteRelativeOrNone() {
        // Absolute: 1.42 is off by 0.006, within 0.01, so it passes; 1.43 is off by 0.016 and
        // fails.
        val absolute = NumericAnswer(1.414, 0.01, "absolute")
        assertTrue(absolute.accepts(1.42))
        assertFalse(absolute.accepts(1.43))
        // Relative to the expected value: 5 % of 330 is 16.5, so 346 (off by 16) passes and 347
        // (off by 17) fails.
        val relative = NumericAnswer(330.0, 0.05, "relative")
        assertTrue(relative.accepts(346.0))
        assertFalse(relative.accepts(347.0))
        assertTrue(NumericAnswer(12.0).accepts(12.0))
        assertFalse(NumericAnswer(12.0).accepts(12.001))
    }

    @Test fun appThemeReadsItsRawValueExactly() {
        assertEquals(AppTheme.DARK, AppTheme.fromRaw("Dark"))
        // Matching is case-sensitive: lowercase and null both fall back to SYSTEM.
        assertEquals(AppTheme.SYSTEM, AppTheme.fromRaw("dark"))
        assertEquals(AppTheme.SYSTEM, AppTheme.fromRaw(null))
        assertEquals(listOf(null, false, true), AppTheme.entries.map { it.forceDark })
    }
}
