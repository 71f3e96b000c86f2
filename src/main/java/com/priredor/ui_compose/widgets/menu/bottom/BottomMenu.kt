/*
 * Draws a Material bottom navigation bar with one entry per DrawerItem. Selection is held inside
 * the bar and used to highlight one entry. A tap first moves the highlight and then passes the
 * item to the caller. AddItem builds each entry and finds its icon by drawable name at runtime.
 */
package com.priredor.ui_compose.widgets.menu.bottom

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp

import com.priredor.ui_compose.R
import com.priredor.ui_compose.widgets.menu.models.DrawerItem

@Composable
fun UIBottomMenu(
    drawerItems: List<DrawerItem>,
    onItemClick: (DrawerItem) -> Unit,
    backgroundColor: Color,
    itemSelectedColor: Color,
    itemColor: Color,
    alwaysShowLabel: Boolean,
    elevation: Dp,
    padding: Dp){

    // The highlight starts on id 1, so if no item has id 1, nothing is highlighted until the first
    // tap; remember keeps the value only across recompositions.
    var selectedId by remember { mutableStateOf(1) }

    BottomNavigation(
        modifier = Modifier.padding(padding),
        backgroundColor = backgroundColor,
        elevation = elevation
    ) {

        // Each entry is selected when its id equals selectedId, so items sharing an id would all
        // be highlighted together.
        drawerItems.forEach { drawerItem ->
            AddItem(
                drawerItem,
                itemSelectedColor,
                itemColor,
                drawerItem.id == selectedId,
                alwaysShowLabel
            ) {
                // The bar sets its own selection before telling the caller, so the caller cannot
                // move the highlight or refuse it.
                selectedId = it.id
                onItemClick(it)
            }
        }
    }

}

/**
 * The RowScope receiver is needed because BottomNavigationItem can only be placed inside the bar's
 * row.
 */
@Composable
fun RowScope.AddItem(
    drawerItem: DrawerItem,
    itemSelectedColor: Color,
    itemColor: Color,
    isSelected: Boolean,
    alwaysShowLabel: Boolean,
    onItemClick: (DrawerItem) -> Unit

    ){
    val context = LocalContext.current
    // Icons are looked up by drawable name; previews use a fixed placeholder
    val imageResource = drawerItem.icon?.let {
        // In preview tooling, any item with an icon name shows ic_globe, and an item with a null
        // icon shows no icon in either mode.
        if (LocalInspectionMode.current) {
            R.drawable.ic_globe
        } else {
            // getIdentifier resolves the name at runtime and returns 0 when no drawable has that
            // name; that leaves no icon.
            context.resources.getIdentifier(
                it,
                "drawable",
                context.packageName
            ).takeIf { id -> id != 0 }
        }
    }
    BottomNavigationItem(
            selected = isSelected,
            onClick = { onItemClick(drawerItem) },
            icon = {
                if (imageResource != null) {
                    // The icon slot stays empty when no drawable id was found.
                    Icon(
                        painterResource(id = imageResource),
                        ""
                    )
                }
            },
            label = {
               Text(
                   text = drawerItem.title,
                   overflow = TextOverflow.Ellipsis,
                   maxLines = 1
               )
            },
            alwaysShowLabel = alwaysShowLabel,
            selectedContentColor = itemSelectedColor,
            unselectedContentColor = itemColor
        )

}


@Preview
@Composable
fun PreviewBottomMenu(){
}
