/*
 * Checks that every Belt value, plus the gold and purple variants, maps to a belts asset URI built
 * from its SVG stem, and that each such asset actually opens.
 */
package app.ixderix.quiz.content

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.ixderix.quiz.model.Belt
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class BeltAssetsTest {
    @Test fun everyBeltAndVariantFindsItsBundledSvg() {
        val context: Context = ApplicationProvider.getApplicationContext()
        val uris = Belt.entries.map { BeltAssets.uri(context, it) } +
            BeltAssets.goldUri(context) + BeltAssets.purpleUri(context)
        val stems = Belt.entries.map { it.svgStem } + "doree" + "violet"
        assertEquals(stems.map { "file:///android_asset/belts/ceinture_$it.svg" }, uris)
        // Opening each stripped path throws if the SVG is absent from the assets.
        for (uri in uris) context.assets.open(uri!!.removePrefix("file:///android_asset/")).close()
    }
}
