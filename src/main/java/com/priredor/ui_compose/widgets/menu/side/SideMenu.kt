/*
 * Builds a navigation drawer in Jetpack Compose: UISideMenu stacks an optional profile or custom
 * header above a body that holds a scrollable list of drawer items, an optional row of social
 * network icons and a block of bottom entries. The body keeps the selected item id as local state
 * and passes it to each DrawerItemLayout, which chooses text color, font weight, icon tint and an
 * end marker from it. The height of the social row and bottom entries is summed ahead of layout by
 * drawerItemsHeight, so the item list gets the remaining height and scrolls instead of overlapping
 * the bottom block. Clicks on items, social icons and bottom entries call the caller's handler
 * first and then closeDrawer.
 */
package com.priredor.ui_compose.widgets.menu.side

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.coerceAtLeast
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.rememberAsyncImagePainter
import com.priredor.ui_compose.R
import com.priredor.ui_compose.extensions.applyIf
import com.priredor.ui_compose.widgets.menu.imageResource
import com.priredor.ui_compose.widgets.menu.models.DrawerItem
import com.priredor.ui_compose.widgets.menu.models.SocialNetwork

/**
 * Entry point for the drawer. width defaults to 250dp and goes to both the header and the body so
 * they line up, and firstSelectedItemId only seeds the body's selection state.
 */
@Composable
fun UISideMenu(
    drawerItems: List<DrawerItem>,
    header: UIHeader?,
    social: UISocial?,
    bottoms: List<UISideBottom>,
    onItemClick: (DrawerItem) -> Unit,
    drawerItemConfiguration: UISideItemConfiguration,
    width: Dp = 250.dp,
    firstSelectedItemId: Int,
    closeDrawer: () -> Unit
) {
    Column {
        // The header is drawn only when one is given; with a null header the body starts at the
        // top of the column.
        header?.let { SideMenuHeader(header, width) }

        SideMenuBody(
            navigationItems = drawerItems,
            social = social,
            sideBottoms = bottoms,
            onItemClick = onItemClick,
            width = width,
            firstSelectedItemId = firstSelectedItemId,
            drawerItemConfiguration = drawerItemConfiguration,
            closeDrawer = closeDrawer
        )
    }
}

/**
 * Circular placeholder avatar showing the first character of name in white at 40sp, so "Guest"
 * gives "G" and an empty name leaves the circle blank. The click handler goes through applyIf with
 * a condition that needs both a non-null onClick and clickEnabled true, so passing a handler alone
 * is not enough.
 */
@Composable
fun ProfileDefaultImage(
    modifier: Modifier = Modifier,
    size: Dp = 100.dp,
    name: String,
    backgroundColor: Color,
    onClick: (() -> Unit)? = null,
    clickEnabled: Boolean = false
) {

    // size sets the outer box and the 5dp padding sits inside it, so the visible circle is size
    // minus 10dp across, which is 90dp with the default size.
    Surface(
        modifier = modifier.size(size)
            .padding(5.dp)
            .clip(CircleShape)
            .applyIf(onClick != null && clickEnabled) {
                it.clickable {
                    onClick?.invoke()
                }
            },
        shape = CircleShape,
        color = backgroundColor
    ) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            Text(
                text = name.take(1),
                color = Color.White,
                fontSize = 40.sp
            )
        }
    }
}

/**
 * Shape whose outline runs from x 0 to the given width instead of to the measured size.width, with
 * rounded top-right and bottom-right corners and square left corners. The outline height follows
 * the measured size.
 */
@Composable
fun sideMenuShape(width: Dp, cornerRadius: Dp): Shape = object: Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // Example: a width of 250dp with a cornerRadius of 16dp at density 2 gives an outline
        // 500px wide with 32px radii on the right corners.
        val widthPx = with(density) { width.toPx() }
        val heightPx = size.height
        val radiusPx = CornerRadius(with(density) { cornerRadius.toPx() })
        // Rounds only right viewside
        return Outline.Rounded(RoundRect(left = 0f, top = 0f, right = widthPx, bottom = heightPx, topRightCornerRadius = radiusPx, bottomRightCornerRadius = radiusPx))
    }
}

/**
 * Draws the header box at the given width on header.backgroundColor. A non-null profile wins, and
 * customView is invoked only when profile is null: the profile branch returns a non-null Unit, so
 * the elvis operator never reaches customView in that case.
 */
@Composable
private fun SideMenuHeader(
    header: UIHeader,
    width: Dp = 250.dp
) {
    Box(
        modifier = Modifier
            .width(width)
            .background(header.backgroundColor),
        contentAlignment = Alignment.Center
    ) {
        header.profile?.let {
            Column(
                modifier = Modifier.padding(10.dp)
            ) {
               // A DefaultProfile image draws the letter avatar with the type's text and color,
               // and its click is enabled only when the profile has an onClick.
               if(it.image?.type is UIImage.ImageType.DefaultProfile) {
                   ProfileDefaultImage(
                       name = (it.image.type as UIImage.ImageType.DefaultProfile).text,
                       backgroundColor = (it.image.type as UIImage.ImageType.DefaultProfile).backgroundColor,
                       onClick = { it.onClick?.invoke() },
                       clickEnabled = it.onClick != null
                   )
               } else {
                   // The image modifier clips to a circle, sizes the image to 100dp and centers it
                   // horizontally in the column. Because it is remembered without keys, it is
                   // built once for this position in the composition.
                   val imageModifier = remember {
                       val baseModifier = Modifier
                           .clip(CircleShape)
                           .clickable(enabled = it.onClick != null) { it.onClick?.invoke() }
                           .size(100.dp)
                           .align(Alignment.CenterHorizontally)
                       if (it.onClick != null) {
                           baseModifier.clickable {
                               it.onClick?.invoke()
                           }
                       } else baseModifier
                   }
                   // An Image type loads its model asynchronously through Coil, NoImage uses the
                   // bundled placeholder drawable, and any other value throws
                   // IllegalStateException.
                   val painter = when (val t = it.image?.type) {
                       is UIImage.ImageType.Image -> rememberAsyncImagePainter(model = t.image)
                       UIImage.ImageType.NoImage -> painterResource(R.drawable.no_profile_picture)
                       else -> throw IllegalStateException("Not used")
                   }
                   Image(
                       painter = painter,
                       contentDescription = "Image",
                       modifier = imageModifier
                   )
               }

                // Name and email are each optional. When present, each gets a 5dp gap above it and
                // must carry non-null text, otherwise composition throws IllegalStateException.
                it.name?.let { uiText ->
                    Spacer(Modifier.height(5.dp))
                    Text(
                        text = uiText.text ?: throw IllegalStateException("The text must not be null"),
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        color = uiText.color,
                        fontSize = uiText.fontSize,
                        fontWeight = uiText.fontWeight
                    )
                }

                // The email line follows the same rules as the name line above it.
                it.email?.let { uiText ->
                    Spacer(Modifier.height(5.dp))
                    Text(
                        text = uiText.text ?: throw IllegalStateException("The text must not be null"),
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        color = uiText.color,
                        fontSize = uiText.fontSize,
                        fontWeight = uiText.fontWeight
                    )
                }
            }
        } ?: header.customView?.invoke()
    }
}

// Sum of the content heights of all bottom entries
internal fun List<UISideBottom>.sideBottomsHeight(): Dp {
    // The sum starts at 0dp, so an empty list yields 0dp.
    var total = 0.dp
    for (bottom in this) {
        total += bottom.contentHeight
    }
    return total
}

// Height taken by the bottom entries plus the social row and its padding
internal fun drawerItemsHeight(social: UISocial?, sideBottoms: List<UISideBottom>): Dp {
    // The 20dp padding is counted only when a social row exists. Example: a social size of 24dp
    // and two bottoms of 50dp each give 100 + 24 + 20 = 144dp, while no social and no bottoms give
    // 0dp.
    val socialPadding = if (social != null) 20.dp else 0.dp
    return sideBottoms.sideBottomsHeight() + ((social?.size ?: 0.dp) + socialPadding)
}

/**
 * Lays out the item list, an invisible spacer and the bottom block in a ConstraintLayout at the
 * given width, filling the height that BoxWithConstraints offers.
 */
@Composable
private fun SideMenuBody(
    navigationItems: List<DrawerItem>,
    social: UISocial?,
    sideBottoms: List<UISideBottom>,
    onItemClick: (DrawerItem) -> Unit,
    width: Dp = 250.dp,
    firstSelectedItemId: Int,
    drawerItemConfiguration: UISideItemConfiguration,
    closeDrawer: () -> Unit
) {

    // Selection lives here and starts from firstSelectedItemId. Because remember has no key, a
    // different firstSelectedItemId passed later does not reset it; only item clicks change it.
    var selectedId by remember { mutableStateOf(firstSelectedItemId) }
    val context = LocalContext.current

    BoxWithConstraints {
        ConstraintLayout(
            modifier = Modifier
                .width(width)
                .fillMaxHeight()
        ) {
            //Side menu body with constraints
            val (drawer, spacer, bottoms) = createRefs()
            // Height reserved for the social row and bottom entries. The same value also sets the
            // bottom block's height below, so the list's space and the block's size come from one
            // number.
            val bottomsTotalHeight = drawerItemsHeight(social, sideBottoms)
            // The list gets whatever height is left, never negative. With a maxHeight of 800dp and
            // 144dp reserved, drawerHeight is 656dp; with a maxHeight of 100dp it becomes 0dp.
            val drawerHeight = (this@BoxWithConstraints.maxHeight - bottomsTotalHeight).coerceAtLeast(0.dp)
            // The scroll state is remembered, so the list keeps its scroll position across
            // recompositions, such as when the selection changes.
            val drawerItemsScrollState = rememberScrollState()

            Column(
                modifier = Modifier
                    .padding(start = 20.dp, top = 10.dp)
                    .constrainAs(drawer) {
                        // With bias 0 the list sticks to the top of the space between the parent
                        // top and the spacer's lower edge, and doesn't float in the middle.
                        linkTo(
                            top = parent.top,
                            bottom = spacer.bottom,
                            topMargin = 8.dp,
                            bottomMargin = 8.dp,
                            bias = 0f
                        )
                        // The height is at most drawerHeight and no more than the space above the
                        // spacer, so a long item list scrolls inside this box rather than growing
                        // over the bottom block.
                        height = Dimension.preferredValue(drawerHeight)
                    }
            ) {
                // This inner column scrolls, while the outer constrained column fixes the visible
                // height.
                Column(
                    modifier = Modifier.verticalScroll(state = drawerItemsScrollState)
                ) {
                    navigationItems.forEach {
                        Box(
                            modifier = Modifier.clickable {
                                selectedId = it.id
                                onItemClick(it)
                                closeDrawer()
                            }
                        ) {
                            DrawerItemLayout(
                                item = it,
                                textColor = drawerItemConfiguration.textColor,
                                textSelectedColor = drawerItemConfiguration.textSelectedColor,
                                changeImageColor = drawerItemConfiguration.changeImageColor,
                                selectionMode = drawerItemConfiguration.selectionMode,
                                selectedId = selectedId
                            )
                        }
                    }
                }
            }

            // Invisible box that stretches from the parent top to 20dp above the bottom block. Its
            // bottom edge is the lower bound for the item list.
            Box(modifier = Modifier.constrainAs(spacer) {
                top.linkTo(parent.top)
                height = Dimension.fillToConstraints
                bottom.linkTo(bottoms.top, margin = 20.dp)
            })

            // The bottom block has a fixed height of bottomsTotalHeight, and the 20dp bottom
            // padding is applied outside that height, so the block takes bottomsTotalHeight plus
            // 20dp. It sits 16dp above the parent bottom, and Arrangement.Bottom pushes its
            // children to its lower edge.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 20.dp)
                    .height(bottomsTotalHeight)
                    .constrainAs(bottoms) {
                        bottom.linkTo(parent.bottom, margin = 16.dp)
                    },
                verticalArrangement = Arrangement.Bottom
            ) {
                // The social row appears only when social is set, and a divider follows it.
                social?.let {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                        modifier = Modifier.padding(horizontal = 10.dp)
                    ) {
                        // Each icon passes its network to social.onItemClick, if one is set, and
                        // then closes the drawer.
                        it.items.forEach {
                            SocialNetworkLayout(
                                network = it,
                                color = social.color,
                                size = social.size,
                                onClick = {
                                    social.onItemClick?.invoke(it)
                                    closeDrawer()
                                }
                            )
                        }
                    }
                    Divider()
                }

                // Each entry gets exactly its contentHeight, the same value summed in
                // sideBottomsHeight, and a divider follows it.
                sideBottoms.forEach { drawerBottom ->
                    Column(
                        modifier = Modifier
                            .height(drawerBottom.contentHeight)
                            .padding(horizontal = 16.dp)
                    ) {
                        // The icon row, including the entry's text, appears only when icon is set.
                        // The icon name is resolved at runtime among the package's drawable
                        // resources.
                        drawerBottom.icon?.let {
                            val id = context.resources.getIdentifier(drawerBottom.icon, "drawable", context.packageName)
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                //Icon
                                Surface(
                                    modifier = Modifier
                                        .padding(5.dp)
                                        .clip(CircleShape)
                                        .clickable {
                                            // The icon and the text share the same action: the
                                            // entry's onClick, if any, and then closing the
                                            // drawer.
                                            drawerBottom.onClick?.invoke()
                                            closeDrawer()
                                        },
                                    shape = CircleShape,
                                ) {
                                    Image(
                                        painter = painterResource(id),
                                        contentDescription = "Bottom drawer",
                                        modifier = Modifier.padding(5.dp)
                                    )
                                }

                                //Text
                                drawerBottom.text?.let { uiText ->
                                    Text(
                                        text = uiText.text ?: throw IllegalStateException("The text must not be null"),
                                        color = uiText.color,
                                        fontSize = uiText.fontSize,
                                        fontWeight = uiText.fontWeight,
                                        modifier = Modifier.clickable {
                                            drawerBottom.onClick?.invoke()
                                            closeDrawer()
                                        }
                                    )
                                }
                            }
                        }
                        // The entry's own layout, on its background color.
                        Row(modifier = Modifier.fillMaxWidth().background(drawerBottom.backgroundColor)) {
                            // bottomLayout receives this RowScope, so it can use row modifiers
                            // such as weight.
                            drawerBottom.bottomLayout(this)
                        }
                    }
                    Divider()
                }
            }
        }
    }
}

/**
 * Round, clickable social icon drawn at the given size and tinted entirely with color, so the
 * drawable's own colors are replaced. A click passes the network back to onClick.
 */
@Composable
private fun SocialNetworkLayout(
    network: SocialNetwork,
    color: Color,
    size: Dp,
    onClick: (SocialNetwork) -> Unit
) {

    Surface(
        modifier = Modifier
            .padding(4.dp)
            .clip(CircleShape)
            .clickable {
                onClick(network)
            }
    ) {
        Image(
            painter = painterResource(network.imageResource),
            contentDescription = "Social item",
            modifier = Modifier.size(size),
            colorFilter = ColorFilter.tint(color)
        )
    }
}

/**
 * Renders one drawer row with an optional icon, the title and selection marks, all decided by
 * comparing selectedId with item.id.
 */
@Composable
internal fun DrawerItemLayout(
    item: DrawerItem,
    textColor: Color,
    textSelectedColor: Color,
    changeImageColor: Boolean,
    selectionMode: UISideSelectionMode,
    selectedId: Int
) {
    val context = LocalContext.current
    val drawableId = item.icon?.let {
        // In inspection mode the fixed globe drawable is used; otherwise the icon name is resolved
        // among the package's drawables.
        if (LocalInspectionMode.current) {
            R.drawable.ic_globe
        } else {
            context.resources.getIdentifier(item.icon, "drawable", context.packageName)
        }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // An item with no icon gets no image and no 8dp gap, so its title starts at the row's
            // left edge.
            drawableId?.let {
                // Tinting applies only when changeImageColor is set: the selected row uses
                // textSelectedColor and the others use textColor. Without it, the drawable keeps
                // its own colors.
                Image(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    colorFilter = when {
                        changeImageColor && selectedId == item.id -> ColorFilter.tint(textSelectedColor) //Select image color
                        changeImageColor -> ColorFilter.tint(textColor) //Normal image color
                        else -> null //Don't change the image color
                    }
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            // The title color follows selection in every mode, but bold weight applies only in
            // Text mode. Example: with selectedId 3 and item.id 3 in End mode, the title gets the
            // selected color, normal weight and the end bar.
            Text(
                text = item.title,
                modifier = Modifier.weight(1f),
                color = if (selectedId == item.id) textSelectedColor else textColor,
                fontWeight = if (selectionMode == UISideSelectionMode.Text && selectedId == item.id) FontWeight.Bold else FontWeight.Normal
            )
        }
        // End mode adds a 3dp by 20dp bar at the right edge, vertically centered, drawn over the
        // padded row.
        if (selectionMode == UISideSelectionMode.End && selectedId == item.id) {
            Divider(
                modifier = Modifier
                    .height(20.dp)
                    .width(3.dp)
                    .align(Alignment.CenterEnd)
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewDrawerItem() {
}

@Preview(showBackground = true)
@Composable
fun PreviewSideMenuHeader() {
    // Previews the header built from UIHeader's default arguments.
    SideMenuHeader(header = UIHeader())
}
