package app.ixderix.quiz.content

import kotlinx.serialization.json.Json

/** Lecteur JSON des fichiers de contenu embarqués (curriculum et paquets). */
internal val contentJson = Json { ignoreUnknownKeys = true }
