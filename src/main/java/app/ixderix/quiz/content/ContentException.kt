package app.ixderix.quiz.content

/** Erreurs de chargement du contenu — messages techniques (non destinés à l'utilisateur). */
sealed class ContentException(message: String) : Exception(message) {
    /**
     * Both take the name as given, not the reduced file name.
     */
    class PackMissing(name: String) : ContentException("Paquet introuvable : $name")
    class DecodeFailed(name: String) : ContentException("Contenu illisible : $name")
    /**
     * A single shared instance, since its message takes no name.
     */
    object CurriculumMissing : ContentException("Curriculum introuvable dans le contenu embarqué.")
}
