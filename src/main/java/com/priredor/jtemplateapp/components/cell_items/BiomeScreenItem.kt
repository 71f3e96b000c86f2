/*
 * Renders one biome as a full-width clickable card, with an optional image at the top and the
 * biome's name below it. The image appears only when the biome's image name resolves to a
 * drawable. A null biome renders nothing, and a tap passes the biome to the caller's onClick.
 */
package com.priredor.jtemplateapp.components.cell_items

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.priredor.jtemplateapp.R
import com.priredor.jtemplateapp.extensions.getImageResource
import com.priredor.jtemplateapp.extensions.onClick
import com.priredor.jtemplateapp.models.Biome
import com.priredor.jtemplateapp.ui.theme.DeadCellsComposeTheme

@Composable
fun BiomeScreenItem(
  modifier: Modifier = Modifier,
  biome: Biome?,
  onClick: (Biome) -> Unit = {}
) {
  // Returning early emits no UI, so a null biome leaves no empty card behind.
  biome ?: return
  // Null when the biome has no image name; otherwise getImageResource turns the name into the
  // resource id used below.
  val drawable = biome.imageName?.getImageResource()

  Card(
    modifier = modifier
      .fillMaxWidth()
      .onClick { onClick(biome) },
    elevation = 0.dp,
  ) {
    Column {
      // The image and its spacer are skipped together when there is no drawable, so the name then
      // sits at the top of the card.
      drawable?.run {
        Image(
          // Previews can't resolve resources by name, so a fixed drawable is shown there
          painter = painterResource(
            if (LocalInspectionMode.current) R.drawable.prisoners_quarters else this
          ),
          contentDescription = biome.name,
          modifier = Modifier.fillMaxWidth(),
          contentScale = ContentScale.FillWidth,
        )
        Spacer(Modifier.height(5.dp))
      }
      Text(
        text = biome.name,
        modifier = Modifier.padding(10.dp),
        color = MaterialTheme.colors.onSurface
      )
    }
  }
}

@Preview(showSystemUi = true)
@Composable
private fun PreviewBiomeItemScreen() {
  // The preview renders its sample content inside DeadCellsComposeTheme, so MaterialTheme.colors
  // read in the item come from that theme.
  DeadCellsComposeTheme(content = ComposableSingletonsBiomeScreenItemKt.sampleBiomeItem)
}
