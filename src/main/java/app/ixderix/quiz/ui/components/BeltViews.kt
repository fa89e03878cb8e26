package app.ixderix.quiz.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ixderix.quiz.content.BeltAssets
import app.ixderix.quiz.i18n.tr
import app.ixderix.quiz.model.Belt
import app.ixderix.quiz.theme.TC
import app.ixderix.quiz.theme.TCColors
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest

/**
 * Belt swatches: the belt's image asset when one is available, otherwise a
 * drawn belt-with-buckle shape in the belt's colours.
 */

/** A single belt: the image asset if present, else a rounded band in the belt
 * colour with a darker stroke and a small central "buckle". */
@Composable
fun BeltGlyph(belt: Belt, size: Dp = 34.dp, modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val uri = BeltAssets.uri(context, belt)
    val label = tr(belt.nameKey)

    // One semantics block setting the contentDescription, with a stable
    // reference via remember(label).
    val semanticsBlock: SemanticsPropertyReceiver.() -> Unit = remember(label) { { contentDescription = label } }
    // Both branches share this modifier, so image and drawing get the same size and description.
    val a11y = modifier
        .size(size)
        .semantics(properties = semanticsBlock)
    if (uri != null) {
        SubcomposeAsyncImage(
            model = ImageRequest.Builder(context).data(uri).build(),
            contentDescription = label,
            modifier = a11y,
            // While decoding and on any load error, show the drawn belt —
            // never an empty box.
            loading = { DrawnBelt(belt, size) },
            error = { DrawnBelt(belt, size) },
        )
    } else {
        Box(modifier = a11y, contentAlignment = Alignment.Center) {
            DrawnBelt(belt, size)
        }
    }
}

@Composable
private fun DrawnBelt(belt: Belt, size: Dp) {
    // Drawing params captured by value → stable, remembered draw lambda.
    val fill = belt.color
    val stroke = belt.strokeColor
    // this.size is read at draw time, so a size change needs no remember key.
    val draw: DrawScope.() -> Unit = remember(fill, stroke) {
        {
            val w = this.size.width
            // The band is 62% of the height and vertically centred. At 34px square, h ≈ 21.1 and
            // top ≈ 6.5.
            val h = this.size.height * 0.62f
            val top = (this.size.height - h) / 2f
            val corner = w * 0.18f
            val rr = CornerRadius(corner, corner)

            // band
            drawRoundRect(color = fill, topLeft = Offset(0f, top), size = Size(w, h), cornerRadius = rr)
            // The outline is drawn after the fill so it sits over the fill's edge.
            drawRoundRect(
                color = stroke,
                topLeft = Offset(0f, top),
                size = Size(w, h),
                cornerRadius = rr,
                style = Stroke(width = 1.5.dp.toPx()),
            )
            // buckle
            val kw = w * 0.22f
            // The buckle is 22% of the band width and 80% of its height, centred on the band.
            val kh = h * 0.8f
            drawRoundRect(
                color = stroke.copy(alpha = 0.5f),
                topLeft = Offset((w - kw) / 2f, top + (h - kh) / 2f),
                size = Size(kw, kh),
                cornerRadius = CornerRadius(2f, 2f),
            )
        }
    }
    Canvas(modifier = Modifier.size(size), onDraw = draw)
}

/** Compact strip of all belts (full colour), optionally tappable. */
@Composable
fun BeltHeaderRow(size: Dp = 30.dp, onTap: (() -> Unit)? = null) {
    val base = Modifier
        .fillMaxWidth()
        .background(TCColors.screenBackground)
    val clickable = if (onTap != null) {
        // Remembering per onTap keeps the click lambda the same object across recompositions while
        // onTap is unchanged.
        base.clickable(onClick = remember(onTap) { { onTap() } })
    } else base
    Row(
        modifier = clickable.padding(top = 6.dp, bottom = 10.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Belts appear in Belt.entries declaration order.
        for (belt in Belt.entries) BeltGlyph(belt, size)
    }
}

/**
 * Horizontal belt line with one slot per belt rank over a baseline.
 *
 * `markedRanks` are the ranks shown as their real belt. If 2+ belts are
 * marked, the ranks strictly between the lowest and highest mark render as
 * gold dots; every other slot is a quiet hollow dot.
 */
@Composable
fun BeltLineView(markedRanks: List<Int>, glyphSize: Dp = 22.dp, modifier: Modifier = Modifier) {
    val count = Belt.entries.size
    val marks = markedRanks.toSet()
    // Outermost marked ranks; slots between them turn gold once 2+ belts
    // are marked.
    val lo = markedRanks.minOrNull() ?: 0
    val hi = markedRanks.maxOrNull() ?: 0
    // The row is at least 24dp tall so the 10dp dots and the line keep room when the glyph is
    // smaller.
    val rowHeight = maxOf(glyphSize, 24.dp)
    // Captured as plain values for the baseline canvas lambda and the dots.
    val baselineColor = TCColors.tertiaryFill
    // The surface fill makes each hollow dot hide the baseline passing through it.
    val slotBg = MaterialTheme.colorScheme.surface
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(rowHeight),
        contentAlignment = Alignment.Center,
    ) {
        // Baseline drawn behind the slots, from the centre of the first slot
        // to the centre of the last.
        val lineModifier = Modifier
            .fillMaxWidth()
            .height(rowHeight)
        val lineDraw: DrawScope.() -> Unit = remember(count, baselineColor) {
            {
                val w = this.size.width
                // The row's equal weights make every slot w / count wide, so slot centres sit at
                // cw * (i - 0.5). With w = 300 and count = 10, cw = 30 and the line runs from 15
                // to 285.
                val cw = w / count
                val y = this.size.height / 2f
                drawLine(
                    color = baselineColor,
                    start = Offset(cw * 0.5f, y),
                    end = Offset(cw * (count - 0.5f), y),
                    strokeWidth = 2.dp.toPx(),
                )
            }
        }
        // Box draws later children on top, so the canvas must come before the Row for the line to
        // sit behind the glyphs.
        Canvas(modifier = lineModifier, onDraw = lineDraw)

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            for (i in 1..count) {
                Box(Modifier.weight(1f), contentAlignment = Alignment.Center) {
                    // Slots are numbered 1 to count, so marked ranks outside that range are never
                    // drawn but still move lo and hi. If fromRawValue returns null for a marked
                    // rank, the slot stays empty.
                    if (marks.contains(i)) {
                        // Marked: the real belt.
                        Belt.fromRawValue(i)?.let { BeltGlyph(it, glyphSize) }
                    } else if (marks.size >= 2 && i > lo && i < hi) {
                        // Between the lowest and highest marked belt: gold dot.
                        Box(
                            Modifier
                                .size(10.dp)
                                .clip(CircleShape)
                                .background(TC.gold),
                        )
                    } else {
                        // Unknown: quiet hollow dot.
                        Box(
                            Modifier
                                .size(9.dp)
                                .clip(CircleShape)
                                .background(slotBg)
                                .border(1.5.dp, baselineColor, CircleShape),
                        )
                    }
                }
            }
        }
    }
}
