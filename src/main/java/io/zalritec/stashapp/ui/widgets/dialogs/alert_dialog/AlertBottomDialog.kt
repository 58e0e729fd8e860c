/*
 * Shows a bottom-sheet alert with an optional title, an optional message and up to three buttons,
 * all driven by a Config built through the Configuration DSL. When the view is created, a
 * subclass's configurator lambda fills a fresh Configuration, and applyConfig binds texts,
 * visibility, tint and click handlers onto the inflated binding. Button placement is rewritten at
 * runtime with a ConstraintSet: a fixed row, a fixed column, or, in AUTO mode, a row that is
 * restacked into a column after layout if any label wraps. The companion's show functions create
 * the concrete AlertBottomDialogImpl and can skip showing when a dialog with the same tag is
 * already attached.
 */
package io.zalritec.stashapp.ui.widgets.dialogs.alert_dialog

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import io.zalritec.games.tracker.stashapp.R
import io.zalritec.stashapp.core.ui.base.BaseBottomSheetDialog
import io.zalritec.stashapp.core.utils.extentions.dpToPx
import io.zalritec.stashapp.core.utils.extentions.formatText
import io.zalritec.stashapp.core.utils.extentions.themeColor
import io.zalritec.stashapp.databinding.DialogAlertBottomDialogBinding

internal abstract class AlertBottomDialog : BaseBottomSheetDialog<DialogAlertBottomDialogBinding>() {

    /**
     * Kept from applyConfig until onCancel, because the cancel handler comes in the Config but is
     * fired by the dialog rather than by a view.
     */
    private var onCancelCallback: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super.onViewCreated, and every view creation rebuilds the Config from the
        // configurator instead of reusing an earlier one.
        applyConfig(buildConfig())
    }

    override fun createBinding(container: ViewGroup?): DialogAlertBottomDialogBinding {
        return DialogAlertBottomDialogBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Returns a receiver lambda that is run against a new Configuration; for example {
     * setTitleRes(t); setPositiveButtonRes(p) } yields a Config with a title and one positive
     * button.
     */
    abstract fun provideConfigurator(): (Configuration.() -> Unit)

    /**
     * Open so a subclass can produce its Config another way; requireContext throws unless the
     * fragment is attached.
     */
    open fun buildConfig(): Config {
        val configuration = Configuration(requireContext())
        provideConfigurator().invoke(configuration)
        return configuration.getConfig()
    }

    private fun applyConfig(config: Config) = binding.run {
        // At least one of the three buttons must be configured; a Config with none fails with
        // IllegalArgumentException before any view is changed.
        when {
            config.positiveButton == null
                    && config.negativeButton == null
                    && config.neutralButton == null ->
                throw IllegalArgumentException("Dialog should have at least one button!")
        }

        // Layout is chosen first, but in AUTO mode the posted line checks run only after this
        // method has returned, so they measure the final button texts set below.
        when (config.orientation) {
            Orientation.AUTO -> arrangeButtons(config)
            Orientation.HORIZONTAL -> applyButtonConstraints(vertical = false, config)
            Orientation.VERTICAL -> applyButtonConstraints(vertical = true, config)
        }

        applyContentPadding(config.contentPadding)

        // A null value leaves onCancel with nothing to call.
        onCancelCallback = config.onCancel

        // Visibility follows whether text is set; the optional callback receives the TextView
        // after its text is assigned, so any restyling it does is not overwritten.
        config.title.let { textField ->
            tvTitle.isVisible = textField?.text != null
            if (textField != null) {
                tvTitle.text = textField.text
                textField.callback?.invoke(tvTitle)
            }
        }

        config.message.let { textField ->
            tvMessage.isVisible = textField?.text != null

            if (textField != null) {
                // Unlike the title, the message is converted to a String and passed through
                // formatText before display.
                tvMessage.text = textField.text.toString().formatText()
                textField.callback?.invoke(tvMessage)
            }
        }

        config.positiveButton.let { button ->
            btnPositive.isVisible = button != null

            if (button != null) {
                // The positive button gets the theme's colorPrimary as its background tint only
                // when tintPositive is true and the attribute resolves; otherwise its layout tint
                // stays.
                if (config.tintPositive) {
                    requireContext().themeColor(R.attr.colorPrimary)?.let { color ->
                        btnPositive.backgroundTintList = ColorStateList.valueOf(color)
                    }
                }
                bindButton(btnPositive, button)
            }
        }

        config.neutralButton.let { button ->
            btnNeutral.isVisible = button != null

            if (button != null) {
                bindButton(btnNeutral, button)
            }
        }

        config.negativeButton.let { button ->
            btnNegative.isVisible = button != null

            if (button != null) {
                bindButton(btnNegative, button)
            }
        }
    }

    /**
     * Starts from a horizontal row, then has each button report after layout whether its label
     * wrapped; checkedList is shared by the three posted callbacks and collects one Boolean from
     * each.
     */
    private fun arrangeButtons(config: Config) {
        val checkedList = mutableListOf<Boolean>()
        applyButtonConstraints(false, config)

        // Hidden buttons are checked too, so the number of reports to wait for is always three.
        val buttons = with(binding) { listOf(btnNeutral, btnNegative, btnPositive) }

        for (button in buttons) {
            checkButtonLineCount(checkedList, button, buttons.size, config)
        }
    }

    private fun checkButtonLineCount(
        checkedList: MutableList<Boolean>,
        button: MaterialButton,
        buttonCount: Int,
        config: Config
    ) {
        // Once every button has been laid out, stack them vertically if any label wraps
        button.post {
            // lineCount reflects the width the button received in the horizontal row, which is why
            // it is read in a posted callback rather than immediately.
            checkedList.add(button.lineCount > 1)

            if (checkedList.size >= buttonCount) {
                // The last callback to arrive decides: results [false, true, false] give true and
                // restack the buttons vertically, while three false values keep the row applied
                // earlier.
                val hasTwoButtonLines = checkedList.any { it }
                applyButtonConstraints(hasTwoButtonLines, config)
            }
        }
    }

    /**
     * Copies the root's current constraints and rewires only the three buttons; gap separates
     * neighbouring buttons and edge is the margin to the parent and to the message.
     */
    private fun applyButtonConstraints(vertical: Boolean, config: Config) =
        binding.run {
            val gap = config.buttonMargin
            val edge = config.edgeMargin
            val cl = ConstraintSet()
            cl.clone(root)

            // The column runs positive, neutral, negative from top to bottom: positive hangs under
            // tv_message, each lower button is tied to the one above, and negative rests on the
            // parent's bottom.
            if (vertical) {
                // btn negative
                cl.connect(R.id.btn_negative, BOTTOM, PARENT_ID, BOTTOM, edge)
                cl.connect(R.id.btn_negative, START, PARENT_ID, START, edge)
                cl.connect(R.id.btn_negative, END, PARENT_ID, END, edge)

                cl.connect(R.id.btn_negative, TOP, R.id.btn_neutral, BOTTOM, gap)

                // With no positive button, the negative button's top margin is widened from gap to
                // edge.
                if (config.positiveButton == null) {
                    cl.setMargin(R.id.btn_negative, TOP, edge)
                }

                // btn neutral
                cl.connect(R.id.btn_neutral, BOTTOM, R.id.btn_negative, TOP, 0)
                cl.connect(R.id.btn_neutral, START, PARENT_ID, START, edge)
                cl.connect(R.id.btn_neutral, END, PARENT_ID, END, edge)
                cl.connect(R.id.btn_neutral, TOP, R.id.btn_positive, BOTTOM, gap)
                // setMargin replaces the margins given in the connect calls above, so both
                // vertical margins of the neutral button become edge.
                cl.setMargin(R.id.btn_neutral, BOTTOM, edge)
                cl.setMargin(R.id.btn_neutral, TOP, edge)

                // btn positive
                cl.connect(R.id.btn_positive, BOTTOM, R.id.btn_neutral, TOP, 0)
                cl.connect(R.id.btn_positive, START, PARENT_ID, START, edge)
                cl.connect(R.id.btn_positive, END, PARENT_ID, END, edge)
                cl.connect(R.id.btn_positive, TOP, R.id.tv_message, BOTTOM, edge)

                // With no negative button, the positive button's bottom margin is set to edge.
                if (config.negativeButton == null) {
                    cl.setMargin(R.id.btn_positive, BOTTOM, edge)
                }
            } else {
                // btn positive
                cl.connect(R.id.btn_positive, BOTTOM, PARENT_ID, BOTTOM, edge)
                // The row runs negative, neutral, positive from start to end, each tied at the top
                // to tv_message and at the bottom to the parent.
                cl.connect(R.id.btn_positive, START, R.id.btn_neutral, END, 0)
                cl.connect(R.id.btn_positive, TOP, R.id.tv_message, BOTTOM, edge)
                cl.connect(R.id.btn_positive, END, PARENT_ID, END, edge)

                // With no negative button, the positive button's start margin is set to edge.
                if (config.negativeButton == null) {
                    cl.setMargin(R.id.btn_positive, START, edge)
                }

                // btn neutral
                cl.connect(R.id.btn_neutral, BOTTOM, PARENT_ID, BOTTOM, edge)
                cl.connect(R.id.btn_neutral, START, R.id.btn_negative, END, 0)
                cl.connect(R.id.btn_neutral, TOP, R.id.tv_message, BOTTOM, edge)
                cl.connect(R.id.btn_neutral, END, R.id.btn_positive, START, gap)
                // Both horizontal margins of the neutral button are replaced with edge.
                cl.setMargin(R.id.btn_neutral, START, edge)
                cl.setMargin(R.id.btn_neutral, END, edge)

                // btn negative
                cl.connect(R.id.btn_negative, BOTTOM, PARENT_ID, BOTTOM, edge)
                cl.connect(R.id.btn_negative, START, PARENT_ID, START, edge)
                cl.connect(R.id.btn_negative, TOP, R.id.tv_message, BOTTOM, edge)
                cl.connect(R.id.btn_negative, END, R.id.btn_neutral, START, gap)

                // With no positive button, the negative button's end margin is set to edge.
                if (config.positiveButton == null) {
                    cl.setMargin(R.id.btn_negative, END, edge)
                }
            }

            // Nothing moves on screen until the edited constraints are written back to root here.
            cl.applyTo(root)
        }

    private fun bindButton(button: MaterialButton, buttonConfig: Config.Button) {
        button.text = buttonConfig.text
        // The callback receives this dialog; the sheet then closes when there is no callback or
        // dismissOnClick is true, so dismissOnClick = false keeps it open only when a callback is
        // set.
        button.setOnClickListener { clickedButton ->
            buttonConfig.callback?.invoke(this)
            if (buttonConfig.callback == null
                || buttonConfig.dismissOnClick
            ) dialog?.dismiss()
        }
    }

    /**
     * Called when the dialog is cancelled rather than dismissed, so a button that dismisses the
     * sheet does not trigger the stored callback.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCancelCallback?.invoke()
    }

    /**
     * Inner, so each instance belongs to one dialog; it wraps a single mutable Config that the
     * setters write into, and getConfig returns that same object.
     */
    inner class Configuration(private val context: Context) {

        /**
         * Defaults are 8 dp between buttons and 16 dp at the edges, both converted to pixels, plus
         * AUTO orientation, positive tint on, and no texts or buttons, so a configurator that adds
         * no button makes applyConfig throw.
         */
        private val config = Config(
            buttonMargin = DEFAULT_PADDING.dpToPx(),
            edgeMargin = (DEFAULT_PADDING * 2).dpToPx(),
            orientation = Orientation.AUTO,
            dismissOnDirection = true,
            title = null,
            message = null,
            tintPositive = true,
            positiveButton = null,
            neutralButton = null,
            negativeButton = null,
            onCancel = null
        )

        fun getConfig() = config

        /**
         *  Sets the dialog summary as string.
         */
        fun setMessage(
            message: CharSequence?,
            textFieldAction: ((tvMessage: MaterialTextView) -> Unit)? = null
        ) {
            // message may be null; a TextField with null text still hides tvMessage, because
            // visibility checks the text, not the field.
            config.message = Config.TextField(
                text = message,
                callback = textFieldAction
            )
        }

        /**
         *  Sets the positive button as string resource.
         */
        fun setPositiveButtonRes(
            @StringRes text: Int,
            dismissOnClick: Boolean = true,
            buttonAction: ((form: AlertBottomDialog) -> Unit)? = null
        ) {
            // Resource variants resolve the string with the Configuration's context and delegate
            // to the CharSequence setter.
            setPositiveButton(context.getString(text), dismissOnClick, buttonAction)
        }

        /**
         *  Sets the positive button as string.
         */
        fun setPositiveButton(
            text: CharSequence,
            dismissOnClick: Boolean,
            buttonAction: ((form: AlertBottomDialog) -> Unit)?
        ) {
            config.positiveButton = Config.Button(
                text = text,
                dismissOnClick = dismissOnClick,
                callback = buttonAction
            )
        }

        /**
         *  Sets the neutral button as string resource.
         */
        fun setNeutralButtonRes(
            @StringRes text: Int,
            tintPositive: Boolean = true,
            dismissOnClick: Boolean = true,
            buttonAction: ((form: AlertBottomDialog) -> Unit)? = null
        ) {
            setNeutralButton(
                text = context.getString(text),
                tintPositive = tintPositive,
                dismissOnClick = dismissOnClick,
                buttonAction = buttonAction
            )
        }

        /**
         *  Sets the neutral button as string.
         */
        fun setNeutralButton(
            text: CharSequence,
            tintPositive: Boolean,
            dismissOnClick: Boolean,
            buttonAction: ((form: AlertBottomDialog) -> Unit)?
        ) {
            // Among these setters, only the neutral one writes tintPositive, which governs the
            // positive button's tint in applyConfig; the value from the last call wins.
            config.tintPositive = tintPositive
            config.neutralButton = Config.Button(
                text = text,
                dismissOnClick = dismissOnClick,
                callback = buttonAction
            )
        }

        /**
         *  Sets the orientation of dialog buttons.
         */
        fun setOrientation(
            orientation: Orientation
        ) {
            config.orientation = orientation
        }

        /**
         *  Sets the dialog title as string resource.
         */
        fun setTitleRes(
            @StringRes title: Int,
            textFieldAction: ((tvTitle: MaterialTextView) -> Unit)? = null
        ) {
            setTitle(context.getString(title), textFieldAction)
        }

        /**
         *  Sets the dialog title as string.
         */
        fun setTitle(
            title: CharSequence,
            textFieldAction: ((tvTitle: MaterialTextView) -> Unit)?
        ) {
            config.title = Config.TextField(
                text = title,
                callback = textFieldAction
            )
        }
    }

    /**
     * AUTO chooses between a row and a column only after the buttons have been laid out.
     */
    enum class Orientation {
        HORIZONTAL, VERTICAL, AUTO
    }

    companion object {

        /**
         * Base spacing in dp; edge margins use twice this value.
         */
        private const val DEFAULT_PADDING = 8

        /**
         * Uses the host's parentFragmentManager, so the sheet is added alongside the host rather
         * than as its child.
         */
        fun showForFragment(
            host: Fragment,
            allowSingle: Boolean = true,
            builder: Configuration.() -> Unit
        ) =
            show(
                context = host.requireContext(),
                fragmentManager = host.parentFragmentManager,
                allowSingle = allowSingle,
                builder = builder
            )

        fun show(
            context: Context,
            fragmentManager: FragmentManager,
            allowSingle: Boolean = true,
            builder: Configuration.() -> Unit
        ) {
            // A new dialog instance is created on every call, even when it is then not shown.
            val dialog = AlertBottomDialogImpl.create(context, builder)
            val tag = dialog.dialogTag()
            // With allowSingle true, the dialog is shown only if no fragment with the same tag is
            // attached; with false it is always shown, so duplicates are possible.
            if (!allowSingle || fragmentManager.findFragmentByTag(tag) == null) {
                dialog.showDialog(
                    fragmentManager = fragmentManager,
                    tag = tag
                )
            }
        }
    }
}
