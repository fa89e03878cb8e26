/*
 * Draws a full-width, clickable menu row with a semibold title followed by an optional trailing
 * image, with both centered horizontally and vertically. Tapping anywhere on the row calls
 * onClick. An asset URI is loaded asynchronously through Coil, and otherwise a tinted symbol icon
 * is shown.
 */
package app.ixderix.quiz.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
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
import app.ixderix.quiz.theme.TC
import app.ixderix.quiz.theme.TCIcons
import app.ixderix.quiz.theme.TCMenuShape
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest

@Composable
fun TCMenuButton(
    title: String,
    systemImage: String? = null,
    assetUri: String? = null,
    tint: Color = TC.gold,
    onClick: () -> Unit,
) {
    // Read during composition because ImageRequest.Builder needs a Context.
    val context = LocalContext.current
    // Clipping comes before background and clickable, so the surface fill and the press ripple
    // both follow TCMenuShape. Because padding comes after clickable, the padded area is part of
    // the touch target, and heightIn keeps the row at least 54dp tall.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(TCMenuShape)
            .background(MaterialTheme.colorScheme.surface)
            .clickable { onClick() }
            .heightIn(min = 54.dp)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            style = MaterialTheme.typography.bodyLarge,
            fontWeight = FontWeight.SemiBold,
            color = MaterialTheme.colorScheme.onSurface,
        )
        Spacer(Modifier.width(8.dp))
        // assetUri wins when both sources are set. When both are null, nothing is drawn after the
        // spacer, which still adds its 8dp.
        when {
            assetUri != null -> {
                // The 32dp asset is larger than the 22dp icon that is used both in the error slot
                // and in the branch below.
                SubcomposeAsyncImage(
                    model = ImageRequest.Builder(context).data(assetUri).build(),
                    contentDescription = null,
                    modifier = Modifier.size(32.dp),
                    // Falls back to the symbol icon when the asset fails to load
                    error = {
                        Icon(TCIcons.symbol(systemImage), null, Modifier.size(22.dp), tint = tint)
                    },
                )
            }
            systemImage != null -> Icon(TCIcons.symbol(systemImage), null, Modifier.size(22.dp), tint = tint)
        }
    }
}
