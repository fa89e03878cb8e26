package app.ixderix.quiz.store

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.ixderix.quiz.model.Belt
import app.ixderix.quiz.model.LevelRank

/**
 * The progression store trainings and exams record into. It starts EMPTY and grows only as
 * you train/pass exams. Persisted to a dedicated "progression.json" file.
 */
class ProgressionStore {

    /**
     * Read once at construction. If LocalStore.init has not run yet, the load yields null and the
     * store starts empty.
     */
    var bySubject: Map<String, SubjectProgress> by mutableStateOf(
        LocalStore.load<Map<String, SubjectProgress>>(FILE_NAME) ?: emptyMap()
    )
        private set

    fun progress(subjectCode: String): SubjectProgress =
        bySubject[subjectCode] ?: SubjectProgress()

    fun belt(subjectCode: String): Belt {
        val p = progress(subjectCode)
        return Belt.forProgress(p.currentRank, p.mastered)
    }

    /** Record a finished training. Counts toward exam eligibility if score >= TRAINING_GATE_SCORE. */
    fun recordTraining(subjectCode: String, score: Int): SubjectProgress {
        val p = progress(subjectCode)
        val updated = if (score >= TRAINING_GATE_SCORE) p.copy(goodTrainings = p.goodTrainings + 1) else p
        // Assigning a new map, rather than mutating the old one, is what lets Compose observe the
        // change. A score below the gate still persists the unchanged progress.
        bySubject = bySubject + (subjectCode to updated)
        persist()
        return updated
    }

    /** Record an exam attempt. Pass >= EXAM_PASS_SCORE promotes to the next grade; fail locks + resets. */
    fun recordExam(subjectCode: String, score: Int): ExamOutcome {
        var p = progress(subjectCode)
        var leveledUp = false
        var masteredNow = false
        if (score >= EXAM_PASS_SCORE) {
            // Passing at the last grade only sets mastered. masteredNow is true just the first
            // time.
            if (p.currentLevel == LevelRank.order.last()) {
                masteredNow = !p.mastered
                p = p.copy(mastered = true, goodTrainings = 0, lives = 3, lastExamFailed = false)
            } else {
                val next = LevelRank.next(p.currentLevel)
                // Only an actual grade change counts as a level-up; defensive no-op if next is unexpectedly null.
                leveledUp = next != null
                p = p.copy(currentLevel = next ?: p.currentLevel, goodTrainings = 0, lives = 3, lastExamFailed = false)
            }
        } else {
            // A failed exam leaves currentLevel unchanged.
            p = p.copy(goodTrainings = 0, lives = 1, lastExamFailed = true)
        }
        bySubject = bySubject + (subjectCode to p)
        persist()
        return ExamOutcome(p, leveledUp, masteredNow)
    }

    /** Wipe all progression. */
    fun resetAll() {
        // The file is deleted rather than saved empty. The next load finds no file and starts from
        // an empty map.
        bySubject = emptyMap()
        LocalStore.delete(FILE_NAME)
    }

    private fun persist() {
        LocalStore.save(bySubject, FILE_NAME)
    }

    companion object {
        /**
         * Both thresholds are inclusive: 18 passes the exam and 17 fails; 9 counts as a good
         * training.
         */
        const val EXAM_PASS_SCORE = 18
        const val TRAINING_GATE_SCORE = 9
        const val FILE_NAME = "progression.json"
    }
}
