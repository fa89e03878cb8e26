/*
 * Drives ProgressionStore through trainings and exams for one subject code and checks unlocking,
 * level-up, failure, mastery and reset. A freshly built store reads back what an earlier one
 * saved, so persistence is checked by comparing two instances.
 */
package app.ixderix.quiz.store

import androidx.test.ext.junit.runners.AndroidJUnit4
import app.ixderix.quiz.model.Belt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** Trainings and exams recorded into the store, saved through LocalStore as the app starts it. */
@RunWith(AndroidJUnit4::class)
class ProgressionStoreTest {
    private val store = ProgressionStore()
    private val code = "maths.calcul"

    @Test fun goodTrainingsUnlockTheExamAndAPassMovesUp() {
        // Scores 8, 9 and 9 do not unlock the exam; adding a 20 does, and recordTraining returns
        // the updated progress.
        store.recordTraining(code, 8)
        repeat(2) { store.recordTraining(code, 9) }
        assertFalse(store.progress(code).examUnlocked)
        assertTrue(store.recordTraining(code, 20).examUnlocked)

        // 18 passes at level I: the subject moves to II with every other field at its default, and
        // the belt becomes yellow.
        val outcome = store.recordExam(code, 18)
        assertTrue(outcome.leveledUp)
        assertEquals(SubjectProgress(currentLevel = "II"), outcome.progress)
        assertEquals(Belt.YELLOW, store.belt(code))
        assertEquals(outcome.progress, ProgressionStore().progress(code))
    }

    @Test fun aFailLocksWithOneLifeAndResetsTrainings() {
        store.recordTraining(code, 10)
        // 17 fails, setting lastExamFailed and leaving one life; a following 18 still passes and
        // clears both.
        val outcome = store.recordExam(code, 17)
        assertFalse(outcome.leveledUp)
        assertEquals(SubjectProgress(lastExamFailed = true, lives = 1), outcome.progress)

        assertEquals(SubjectProgress(currentLevel = "II"), store.recordExam(code, 18).progress)
    }

    @Test fun aPassAtTheLastLevelMastersOnce() {
        repeat(6) { store.recordExam(code, 20) }
        assertEquals("VII", store.progress(code).currentLevel)
        assertEquals(Belt.BLACK, store.belt(code))

        // A pass at the last level masters instead of levelling up, and masteredNow is reported
        // only the first time; the belt then turns red.
        val first = store.recordExam(code, 18)
        assertTrue(first.masteredNow && first.progress.mastered && !first.leveledUp)
        assertFalse(store.recordExam(code, 18).masteredNow)
        assertEquals(Belt.RED, store.belt(code))
    }

    @Test fun resetAllForgetsEverything() {
        store.recordTraining(code, 10)
        store.resetAll()
        assertEquals(emptyMap<String, SubjectProgress>(), store.bySubject)
        assertEquals(emptyMap<String, SubjectProgress>(), ProgressionStore().bySubject)
    }
}
