package app.ixderix.quiz.store

/** Returned by [ProgressionStore.recordExam]. */
data class ExamOutcome(val progress: SubjectProgress, val leveledUp: Boolean, val masteredNow: Boolean)
