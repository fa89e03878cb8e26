package app.ixderix.quiz

import android.app.Application
import app.ixderix.quiz.i18n.Vocab
import app.ixderix.quiz.store.LocalStore
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.SvgDecoder

/** Application — démarre le stockage local (persistance) et charge le vocabulaire du contenu. */
class TCQuizApp : Application(), ImageLoaderFactory {
    override fun onCreate() {
        super.onCreate()
        // Runs in onCreate, so local storage is ready before any activity starts.
        LocalStore.init(this)
        // Vocabulary is loaded once per process, right after storage setup.
        Vocab.load(this)
    }

    /** Chargeur d'images Coil avec décodage SVG. */
    override fun newImageLoader(): ImageLoader = ImageLoader.Builder(this)
        .components { add(SvgDecoder.Factory()) }
        .build()
}
