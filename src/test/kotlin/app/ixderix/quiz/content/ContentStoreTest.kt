/*
 * Exercises ContentStore over the bundled assets: curriculum lookups by family, domain and subject
 * code, cached pack loading, and error reporting when the provider throws. The store comes from
 * AppModel, so the test uses the same wiring as the app.
 */
package app.ixderix.quiz.content

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.ixderix.quiz.AppModel
import app.ixderix.quiz.model.SubjectLevel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The bundled curriculum and packs, read through the store that the app creates. */
@RunWith(AndroidJUnit4::class)
class ContentStoreTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val content = AppModel(context).content

    @Test fun curriculumGivesFamiliesDomainsAndLevels() {
        assertNull(content.loadError)
        assertEquals(listOf("sciences", "humanites"), content.families.map { it.code })
        assertEquals(listOf("mathematiques"), content.domains(content.families[0]).map { it.code })
        assertEquals("Niveau III", content.levelLabel("III"))
        assertEquals("geographie", content.domainForSubjectCode("geo.capitales")?.code)
        assertNull(content.domainForSubjectCode("absent"))
    }

    @Test fun packIsLoadedOnceAndNullWhenNothingIsPlayable() {
        val domain = content.domainForSubjectCode("maths.calcul")!!
        val subject = domain.subjects.single()
        val pack = content.pack(domain, subject, "I")!!
        // assertSame shows the second call returns the cached instance rather than reading the
        // file again.
        assertSame(pack, content.pack(domain, subject, "I"))
        assertEquals(listOf("operations", "mesures"), pack.sortedChapters.map { it.code })
        assertEquals(listOf("calc-3"), pack.questionsInChapter("mesures").map { it.code })

        assertNull(content.pack(domain, subject, "II")) // question_count 0
        // A level whose file is not in the assets also yields null instead of throwing.
        val missing = subject.copy(levels = listOf(SubjectLevel("I", 3, "absent.json")))
        assertNull(content.pack(domain, missing, "I"))
    }

    @Test fun missingOrUnreadableContentIsReported() {
        val bundled = BundledContentProvider(context)
        // Delegation keeps every bundled behaviour except the curriculum, so only that failure
        // reaches the store, which records its message in loadError instead of throwing.
        val failing = ContentStore(object : ContentProvider by bundled {
            override fun loadCurriculum() = throw ContentException.CurriculumMissing
        })
        assertEquals(ContentException.CurriculumMissing.message, failing.loadError)

        assertTrue(runCatching { bundled.loadPack("absent.json") }.exceptionOrNull() is ContentException.PackMissing)
        // vocabulaire.json is bundled but is not a pack, so parsing fails and the message names
        // the file.
        val unreadable = runCatching { bundled.loadPack("vocabulaire.json") }.exceptionOrNull()
        assertEquals("Contenu illisible : vocabulaire.json", unreadable?.message)
    }
}
