/*
 * Checks tr through the shared Vocab: French by default, English through a regional tag, fallback
 * to French for other languages, unknown keys echoed, and {n} placeholders filled by position.
 */
package app.ixderix.quiz.i18n

import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Labels from the bundled vocabulaire.json, loaded by the app at start. */
@RunWith(AndroidJUnit4::class)
class VocabTest {
    /**
     * Vocab holds global state, so each test restores French to keep results independent of test
     * order.
     */
    @After fun backToFrench() = Vocab.changeLanguage("fr")

    @Test fun labelsAreFrenchByDefaultAndEnglishOnRequest() {
        assertEquals("Entraînement", tr("mode.training"))
        Vocab.changeLanguage("en-GB")
        assertEquals("Training", tr("mode.training"))
    }

    @Test fun unknownLanguageFallsBackToFrenchAndUnknownKeyShowsItself() {
        Vocab.changeLanguage("de_DE")
        assertEquals("fr", Vocab.language)
        assertEquals("Réglages", tr("settings.title"))
        assertEquals("no.such.key", tr("no.such.key"))
        assertEquals("3 sur 5", tr("{0} sur {1}", 3, 5))
    }
}
