/*
 * Builds the home screen from an AppModel. The header row always shows. Below it comes either the
 * content load error or a scrolling column with the hero card and the menu. The hero card reads
 * model.content for families and their domains, and model.progression for each subject's belt, and
 * familyMarks reduces these to at most two marks per family. Navigation arrives as lambdas that
 * the screen only forwards clicks to, and the only state it keeps is the scroll position.
 */
package app.ixderix.quiz.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ErrorOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ixderix.quiz.AppModel
import app.ixderix.quiz.content.BeltAssets
import app.ixderix.quiz.i18n.tr
import app.ixderix.quiz.model.Belt
import app.ixderix.quiz.model.Family
import app.ixderix.quiz.theme.TC
import app.ixderix.quiz.theme.TCCardShape
import app.ixderix.quiz.theme.TCColors
import app.ixderix.quiz.theme.TCIcons
import app.ixderix.quiz.ui.components.BeltHeaderRow
import app.ixderix.quiz.ui.components.BeltLineView
import app.ixderix.quiz.ui.components.TCMenuButton

// Home screen: belt header, hero progression card and mode menu,
// or an error state when the content failed to load.
@Composable
fun RootScreen(
    model: AppModel,
    onOpenTraining: () -> Unit,
    onOpenExam: () -> Unit,
    onOpenSettings: () -> Unit,
    onOpenStats: () -> Unit,
    onOpenAbout: () -> Unit,
    onOpenProgression: () -> Unit,
) {
    // The background is applied before systemBarsPadding, so the fill reaches under the system
    // bars while the header and content are inset clear of them.
    Column(
        Modifier
            .fillMaxSize()
            .background(TCColors.screenBackground)
            .systemBarsPadding(),
    ) {
        BeltHeaderRow()
        val err = model.content.loadError
        // A non-null loadError ends the outer column early through return@Column, leaving only the
        // header and the error, so Hero and Menu never read content that failed to load.
        if (err != null) {
            ContentError(err)
            return@Column
        }
        // Only this inner column scrolls, so the header stays fixed. Padding comes after
        // verticalScroll, so it scrolls with the content instead of acting as a fixed inset.
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(22.dp),
        ) {
            Hero(model, onOpenProgression)
            Menu(onOpenTraining, onOpenExam, onOpenSettings, onOpenStats, onOpenAbout)
        }
    }
}

@Composable
private fun Hero(model: AppModel, onOpen: () -> Unit) {
    // The whole card is one click target that opens progression. Clip precedes background and
    // clickable, so both the fill and the ripple follow TCCardShape.
    Column(
        Modifier
            .fillMaxWidth()
            .clip(TCCardShape)
            .background(TCColors.cardBackground)
            .clickable { onOpen() }
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(
            tr("app.title"),
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.SemiBold,
            color = MaterialTheme.colorScheme.onSurface,
        )
        // There is one row per family, in the order content.families yields them. A family with no
        // subjects still gets a row, and BeltLineView receives an empty mark list for it.
        for (family in model.content.families) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The fixed 24dp box centres the 20dp icon, so every belt line starts at the same
                // horizontal offset whatever the symbol's shape.
                Box(Modifier.width(24.dp), contentAlignment = Alignment.Center) {
                    Icon(
                        TCIcons.symbol(family.icon),
                        contentDescription = family.label,
                        modifier = Modifier.size(20.dp),
                        tint = TC.gold,
                    )
                }
                Spacer(Modifier.width(12.dp))
                BeltLineView(familyMarks(model, family), 34.dp)
            }
        }
    }
}

/**
 * The lowest and highest current belt across the family's subjects;
 * a single mark when both are equal, none when there are no subjects.
 */
private fun familyMarks(model: AppModel, family: Family): List<Int> {
    // Example: subjects whose belts have rawValue 2, 5 and 2 give ranks [2, 5, 2], so lo is 2, hi
    // is 5 and the result is [2, 5]. Three subjects all at 3 give [3].
    val ranks = model.content.domains(family).flatMap { it.subjects }
        .map { model.progression.belt(it.code).rawValue }
    // minOrNull and maxOrNull return null only together, on an empty list. Testing both lets the
    // compiler smart-cast them to Int below.
    val lo = ranks.minOrNull(); val hi = ranks.maxOrNull()
    return if (lo == null || hi == null) emptyList()
    else if (lo == hi) listOf(lo) else listOf(lo, hi)
}

@Composable
private fun Menu(
    onOpenTraining: () -> Unit,
    onOpenExam: () -> Unit,
    onOpenSettings: () -> Unit,
    onOpenStats: () -> Unit,
    onOpenAbout: () -> Unit,
) {
    // The context is read here because BeltAssets.goldUri needs it. Only the exam button passes an
    // image URI, and the others pass null.
    val ctx = LocalContext.current
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TCMenuButton(tr("mode.training"), "figure.run", null, TC.gold, onOpenTraining)
        TCMenuButton(
            tr("mode.exam"), "rosette", BeltAssets.goldUri(ctx), Belt.ORANGE.color, onOpenExam,
        )
        // Each 4dp spacer adds to the column's two 12dp gaps around it, so groups sit 12 + 4 + 12
        // = 28dp apart against 12dp within a group.
        Spacer(Modifier.height(4.dp))
        TCMenuButton(
            tr("stats.title"), "chart.bar.fill", null, Color(0xFF29A199), onOpenStats,
        )
        Spacer(Modifier.height(4.dp))
        TCMenuButton(
            tr("settings.title"), "gearshape.fill", null, TCColors.secondaryLabel,
            onOpenSettings,
        )
        TCMenuButton(
            tr("about.title"), "info.circle", null, Color(0xFF007AFF), onOpenAbout,
        )
    }
}

@Composable
private fun ContentError(message: String) {
    Column(
        Modifier
            .fillMaxSize()
            .padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        // The icon has no content description. The translated heading and the message below carry
        // the meaning.
        Icon(Icons.Filled.ErrorOutline, null, Modifier.size(44.dp), tint = MaterialTheme.colorScheme.error)
        Spacer(Modifier.height(12.dp))
        Text(tr("home.contentError"), style = MaterialTheme.typography.titleMedium)
        Spacer(Modifier.height(6.dp))
        // The load error message is shown exactly as received, without translation, under the
        // translated heading.
        Text(
            message,
            style = MaterialTheme.typography.bodyMedium,
            color = TCColors.secondaryLabel,
        )
    }
}
