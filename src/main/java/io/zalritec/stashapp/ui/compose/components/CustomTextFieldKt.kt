/*
 * Wraps the Material TextField in two themed composables that share one input rule and one way of
 * looking up colors. Each one passes an edit to the caller only when the new text fits within
 * maxLength. Each one hides the soft keyboard on the Done action, and both take their default text
 * and placeholder colors from the AppExtraColors in LocalExtraColors. The first works on
 * TextFieldValue and accepts leading and trailing icons. The second works on a plain String and
 * adds an enabled flag and caller keyboard actions.
 */
@file:JvmName("CustomTextFieldKt")

package io.zalritec.stashapp.ui.compose.components

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import io.zalritec.stashapp.ui.compose.base.LocalExtraColors
import io.zalritec.stashapp.ui.compose.theme.extra.AppExtraColors

/**
 * The field shows only value, so the caller must write accepted edits back through onValueChange
 * or typing has no visible effect. The default colors throw IllegalStateException when
 * LocalExtraColors does not hold an AppExtraColors, so without an explicit colors argument this
 * must run under a theme that provides one.
 */
@Composable
fun CustomTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    label: String,
    modifier: Modifier,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    maxLength: Int = 100,
    singleLine: Boolean = false,
    minLines: Int = 1,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    maxLines: Int = when(singleLine){
        // Default parameters can read earlier ones, so a single-line field defaults to one line
        // and a multi-line field to no upper limit.
        true -> 1
        false -> Int.MAX_VALUE
    },
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(
        backgroundColor = MaterialTheme.colors.background,
        textColor = (LocalExtraColors.current as? AppExtraColors
            ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).primaryElement,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        placeholderColor = (LocalExtraColors.current as? AppExtraColors
            ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).hintElement
    )
) {
    // This is nullable because a soft keyboard controller may not be available, hence the safe
    // call in onDone.
    val keyboardController = LocalSoftwareKeyboardController.current
    // An edit that would push the text past maxLength is dropped whole, not trimmed: with
    // maxLength 100 and 99 characters shown, pasting five characters gives 104, and the field
    // stays at 99.
    TextField(
        value = value,
        onValueChange = { if (it.text.length <= maxLength) onValueChange(it) },
        modifier = modifier,
        textStyle = MaterialTheme.typography.body1,
        label = { Text(label) },
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = KeyboardActions(onDone = { keyboardController?.hide() }),
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        shape = MaterialTheme.shapes.medium,
        colors = colors
    )
}

/**
 * Uses the same length rule and color lookup as CustomTextField, but on a plain String. A non-null
 * keyboardActions replaces the hide-on-Done default entirely, so those actions must hide the
 * keyboard themselves if that is wanted.
 */
@Composable
fun CustomOutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions? = null,
    maxLength: Int = 100,
    singleLine: Boolean = false,
    minLines: Int = 1,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    maxLines: Int = when(singleLine){
        true -> 1
        false -> Int.MAX_VALUE
    },
    colors: TextFieldColors = TextFieldDefaults.textFieldColors(
        backgroundColor = MaterialTheme.colors.background,
        textColor = (LocalExtraColors.current as? AppExtraColors
            ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).primaryElement,
        focusedIndicatorColor = Color.Transparent,
        unfocusedIndicatorColor = Color.Transparent,
        disabledIndicatorColor = Color.Transparent,
        placeholderColor = (LocalExtraColors.current as? AppExtraColors
            ?: error("No instance of ${AppExtraColors::class.simpleName} provided. Check your ExtendedMaterialTheme declaration")).hintElement
    )
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    TextField(
        value = value,
        onValueChange = { if (it.length <= maxLength) onValueChange(it) },
        modifier = modifier,
        enabled = enabled,
        textStyle = MaterialTheme.typography.body1,
        label = { Text(label) },
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions ?: KeyboardActions(onDone = { keyboardController?.hide() }),
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        shape = MaterialTheme.shapes.medium,
        colors = colors
    )
}
