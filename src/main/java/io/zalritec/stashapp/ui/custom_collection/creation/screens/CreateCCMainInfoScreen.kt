package io.zalritec.stashapp.ui.custom_collection.creation.screens

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil3.compose.AsyncImage

import io.zalritec.stashapp.R
import io.zalritec.stashapp.domain.model.CustomCollection
import io.zalritec.stashapp.ui.compose.base.extraColors
import io.zalritec.stashapp.ui.compose.components.CustomTextField
import io.zalritec.stashapp.ui.compose.components.DefaultAppButton
import io.zalritec.stashapp.ui.custom_collection.creation.model.CollectionColor
import io.zalritec.stashapp.ui.custom_collection.creation.model.CreateCCUiEvent
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

@Composable
fun CollectionImagePicker(
    imageUrl: String?,
    enabled: Boolean,
    onOpenPicker: () -> Unit,
    onRemoveImage: () -> Unit,
    onColorItem: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Local open/closed flag for the dropdown. Both menu items and a dismiss set it back to false.
    var isDropMenu by remember {
        mutableStateOf(false)
    }
    val shape = MaterialTheme.shapes.small
    // The modifier order is background, then clip, then clickable, so the click ripple stays
    // inside the rounded shape.
    Box(
        modifier = Modifier
            .size(width = 72.dp, height = 76.dp)
            .background(MaterialTheme.colors.surface, shape)
            .clip(MaterialTheme.shapes.small)
            .clickable {
                // The branches are checked in order, so enabled wins even when an image is set.
                // With enabled false and no image, a tap opens the picker at once. With enabled
                // false and imageUrl set, a tap opens the menu to pick again or reset.
                if (enabled) {
                    onColorItem()
                } else if (imageUrl == null) {
                    onOpenPicker()
                } else {
                    isDropMenu = true
                }
            }
    ) {
        // Box draws its children in order, so the image is drawn first and the icon after it stays
        // on top.
        if (imageUrl != null) {
            AsyncImage(
                imageUrl,
                null,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(MaterialTheme.shapes.small),
                contentScale = ContentScale.Crop
            )
        }
        // The icon drawable depends on enabled. The tint is white when drawn over an image and
        // primaryElement on the plain surface.
        Icon(
            painter = painterResource(if (enabled) 2131231060 else 2131231061),
            contentDescription = stringResource(R.string.more),
            modifier = Modifier
                .align(Alignment.Center)
                .size(32.dp),
            tint = if (imageUrl == null) {
                MaterialTheme.colors.extraColors.primaryElement
            } else {
                MaterialTheme.colors.extraColors.white
            },
        )
        // The menu is anchored to this Box and is shown only while isDropMenu is true.
        DropdownMenu(
            expanded = isDropMenu,
            onDismissRequest = { isDropMenu = false },
            modifier = Modifier.background(MaterialTheme.colors.extraColors.elevated),
        ) {
            // Each item closes the menu before running its callback, so the menu is already gone
            // when the picker opens.
            DropdownMenuItem(
                onClick = {
                    isDropMenu = false
                    onOpenPicker()
                },
            ) {
                Text(
                    text = stringResource(R.string.pick_from_device),
                    style = MaterialTheme.typography.subtitle1,
                )
            }
            DropdownMenuItem(
                onClick = {
                    isDropMenu = false
                    onRemoveImage()
                },
            ) {
                Text(
                    text = stringResource(R.string.reset),
                    style = MaterialTheme.typography.subtitle1,
                )
            }
        }
    }
}

@Composable
fun CreateCCMainInfoContent(
    isEditMode: Boolean,
    enabled: Boolean,
    isValid: Boolean,
    collection: CustomCollection,
    onUpdate: (CreateCCUiEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on collection.colorHex, so the color lookup reruns only when that value changes, not on every
    // edit of name or description.
    val collectionColor = remember(collection.colorHex) {
        CollectionColor.fromHex(collection.colorHex)
    }
    Column(
        modifier = modifier,
    ) {
        Text(
            text = stringResource(R.string.label_basic_info),
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.colors.extraColors.secondaryElement,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h4
        )
        Spacer(modifier = Modifier.height(24.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Column {
                // The launcher is remembered across compositions and must be created on every
                // composition, not inside a condition. GetContent yields a null Uri when the user
                // cancels, and that null is passed to ImageSelected unchanged.
                val imagePickerLauncher = rememberLauncherForActivityResult(
                    contract = ActivityResultContracts.GetContent(),
                    onResult = { uri ->
                        onUpdate(CreateCCUiEvent.ImageSelected(uri))
                    }
                )
                // The picker's enabled flag receives isValid. When isValid is true, a tap sends
                // PaymentClicked instead of opening the image picker or the menu.
                CollectionImagePicker(
                    imageUrl = collection.imgUrl,
                    enabled = isValid,
                    onOpenPicker = {
                        imagePickerLauncher.launch("image/*")
                    },
                    onRemoveImage = {
                        onUpdate(CreateCCUiEvent.ImageRemoved)
                    },
                    onColorItem = {
                        onUpdate(CreateCCUiEvent.PaymentClicked)
                    }
                )
                Spacer(Modifier.height(16.dp))
                // Shows the remembered color. A tap only emits ChooseColorClicked, and the color
                // is changed elsewhere in response to that event.
                CollectionColorItem(
                    color = collectionColor,
                    onClick = {
                        onUpdate(CreateCCUiEvent.ChooseColorClicked)
                    }
                )
            }
            Spacer(modifier = Modifier.width(16.dp))
            Column(
                modifier = Modifier
                    .weight(1f)
                    .height(140.dp),
            ) {
                // Holds the text together with its cursor and selection between keystrokes. It has
                // no remember key, so collection.title is read only on the first composition.
                var titleValue by remember {
                    mutableStateOf(TextFieldValue(collection.title, TextRange(collection.title.length)))
                }
                // If the collection's title still matches the local text, the local value is kept
                // with its selection. If the title was changed from outside, the field is rebuilt
                // with the cursor at the end. Example: local text "Books" and title "Book" shows
                // "Book" with the cursor at 4.
                CustomTextField(
                    value = if (titleValue.text == collection.title) {
                        titleValue
                    } else {
                        TextFieldValue(collection.title, TextRange(collection.title.length))
                    },
                    onValueChange = { new ->
                        titleValue = new
                        onUpdate(CreateCCUiEvent.TitleChanged(new.text))
                    },
                    label = stringResource(R.string.collection_name),
                    modifier = Modifier.fillMaxWidth(),
                    maxLength = 80,
                    singleLine = true,
                )
                Spacer(modifier = Modifier.height(12.dp))
                // A null description is shown as an empty field, so the comparison below is made
                // against "" rather than null.
                val descriptionText = collection.description ?: ""
                var descriptionValue by remember {
                    mutableStateOf(TextFieldValue(descriptionText, TextRange(descriptionText.length)))
                }
                // Uses the same reconciliation as the title field, comparing against the null-safe
                // descriptionText.
                CustomTextField(
                    value = if (descriptionValue.text == descriptionText) {
                        descriptionValue
                    } else {
                        TextFieldValue(descriptionText, TextRange(descriptionText.length))
                    },
                    onValueChange = { new ->
                        descriptionValue = new
                        onUpdate(CreateCCUiEvent.DescriptionChanged(new.text))
                    },
                    label = stringResource(R.string.description),
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    maxLength = 192,
                    singleLine = false,
                )
            }
        }
        // The switch reflects collection.isPublic and only emits IsPublicChanged. It does not move
        // until the caller passes back an updated collection.
        SwitchRow(
            isPublic = collection.isPublic,
            onPublicChange = {
                onUpdate(CreateCCUiEvent.IsPublicChanged(it))
            },
            modifier = Modifier
                .padding(top = 16.dp),
        )

        // The label and the event both depend on isEditMode: SaveClicked when editing,
        // CreateClicked otherwise. The button is enabled only while the title is non-empty, and
        // its loading flag takes this composable's enabled parameter.
        DefaultAppButton(
            text = if (isEditMode) {
                stringResource(R.string.apply)
            } else {
                stringResource(R.string.create_collection)
            },
            onClick = {
                onUpdate(if (isEditMode) CreateCCUiEvent.SaveClicked else CreateCCUiEvent.CreateClicked)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
            enabled = collection.title.isNotEmpty(),
            loading = enabled,
        )
    }
}

@Composable
fun CollectionColorItem(
    color: CollectionColor,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val shape = MaterialTheme.shapes.small
    // The tile's fill comes from color.getColor(). As in the image tile, clip comes before
    // clickable, so the ripple follows the shape.
    Box(
        modifier = Modifier
            .size(width = 72.dp, height = 48.dp)
            .background(color = color.getColor(), shape = shape)
            .clip(MaterialTheme.shapes.small)
            .clickable(onClick = onClick),
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_palette),
            contentDescription = "Palette",
            modifier = Modifier
                .align(Alignment.Center)
                .size(24.dp),
            tint = MaterialTheme.colors.extraColors.white,
        )
    }
}

@Composable
fun SwitchRow(
    isPublic: Boolean,
    onPublicChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The border is applied before the padding, so the 12dp horizontal padding sits inside the
    // outline.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp)
            .border(
                width = 1.dp,
                color = MaterialTheme.colors.extraColors.hintElement,
                shape = MaterialTheme.shapes.small
            )
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_people),
            contentDescription = "",
            modifier = Modifier.size(24.dp),
            tint = MaterialTheme.colors.extraColors.primaryElement,
        )
        // weight(1f) makes the label take all the free width, which pushes the switch to the end
        // of the row.
        Text(
            text = stringResource(R.string.public_access),
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .weight(1f),
            style = MaterialTheme.typography.subtitle1,
            color = MaterialTheme.colors.extraColors.primaryElement,
        )
        // This is a controlled switch: its position comes only from isPublic, and onPublicChange
        // is passed straight through.
        Switch(
            checked = isPublic,
            onCheckedChange = onPublicChange,
        )
    }
}
