/*
 * Asks the user to confirm data deletion by typing the localized delete word. The delete button is
 * enabled only while the typed text matches that word without regard to case. Its click publishes
 * a fragment result under the request key, with a boolean under key_delete, before calling f2.
 * DeleteDataLauncher builds the dialog with the request key in its arguments bundle and shows it
 * using that key as the fragment tag, so callers listen for the result under the same key.
 */
package io.zalritec.stashapp.ui.settings.delete;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentManager;

import io.zalritec.games.tracker.stashapp.R;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import pg.DialogDeleteDataBinding;

import rf.BaseDialog;

import yf.Extensions;

public final class DeleteDataDialog extends BaseDialog<DialogDeleteDataBinding> {

    public static final DeleteDataLauncher LAUNCHER = new DeleteDataLauncher(null);
    public static final int $stable;

    static {
        $stable = 8;
    }

    /**
     * Evaluated on first use and then cached; it reads the arg_request_key value that the launcher
     * places in the bundle.
     */
    private final Lazy<String> requestKeyLazy = LazyKt.lazy(new Function0<String>() {
        @Override
        public final String invoke() {
            return Extensions.orThrow(H1().getString("arg_request_key"));
        }
    });

    private final String getRequestKey() {
        return requestKeyLazy.getValue();
    }

    /**
     * Cancel publishes no result, so a listener receives nothing from this path.
     */
    private static final void onCancelClick(DeleteDataDialog dialog, View v) {
        dialog.f2();
    }

    private static final void onDeleteClick(DeleteDataDialog dialog, String deleteStr, View v) {
        try {
            Editable text = dialog.getBinding().etDelete.getText();
            // Missing text becomes null, which never equals the lowercased word, so the result is
            // false.
            String lowerCase = text != null ? text.toString().toLowerCase(Locale.ROOT) : null;
            // Both sides are lowercased with Locale.ROOT so matching does not depend on the device
            // language's case rules; for example, typed "DELETE" against "Delete" gives true.
            String lowerCase2 = deleteStr.toLowerCase(Locale.ROOT);
            boolean match = Intrinsics.areEqual(lowerCase, lowerCase2);
            String requestKey = dialog.getRequestKey();
            FragmentKt.setFragmentResult(dialog, requestKey, BundleKt.bundleOf(TuplesKt.to("key_delete", Boolean.valueOf(match))));
        } finally {
            // Placed in finally so f2 runs even if building or posting the result throws.
            dialog.f2();
        }
    }

    public static final class DeleteDataLauncher {

        private DeleteDataLauncher() {}

        public DeleteDataLauncher(DefaultConstructorMarker marker) {
            this();
        }

        public static void showForFragment$default(DeleteDataLauncher launcher, Fragment fragment, boolean checkExisting,
                String requestKey, int mask, Object marker) {
            // Bit 2 of mask marks checkExisting as omitted and substitutes true.
            launcher.showForFragment(fragment, (mask & 2) != 0 ? true : checkExisting, requestKey);
        }

        public final void showForFragment(Fragment fragment, boolean checkExisting, String requestKey) {
            FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
            showForManager(parentFragmentManager, checkExisting, requestKey);
        }

        public final void showForManager(FragmentManager fragmentManager, boolean checkExisting, String requestKey) {
            DeleteDataDialog dialog = new DeleteDataDialog();
            dialog.P1(BundleKt.bundleOf(TuplesKt.to("arg_request_key", requestKey)));

            // With checkExisting set, an existing fragment tagged with this request key stops a
            // second dialog, and the newly built one is simply dropped.
            if (checkExisting && fragmentManager.findFragmentByTag(requestKey) != null) {
                return;
            }
            dialog.t2(fragmentManager, requestKey);
        }
    }

    public DeleteDataDialog() {
    }

    @Override
    protected DialogDeleteDataBinding createBinding(ViewGroup container) {
        DialogDeleteDataBinding binding = DialogDeleteDataBinding.inflate(getLayoutInflater(), container, false);
        return binding;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Resolved once and captured by the watcher and the click listener, so the hint, the
        // description and the check all use the same word.
        final String deleteStr = getString(R.string.action_delete);
        getBinding().etDelete.setHint(getString(R.string.dialog_delete_data_hint, deleteStr));
        getBinding().tvDescription.setText(getString(R.string.dialog_delete_data_desc, deleteStr));

        getBinding().btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                DeleteDataDialog.onCancelClick(DeleteDataDialog.this, v);
            }
        });

        EditText editText = getBinding().etDelete;
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // String.valueOf turns a null Editable into the text "null", which is then
                // compared like any other input.
                String text = String.valueOf(editable);
                Locale locale = Locale.ROOT;
                String deleteLower = deleteStr.toLowerCase(locale);
                String textLower = text.toLowerCase(locale);
                // Re-evaluated after every edit, so deleting a character disables the button
                // again.
                getBinding().btnDelete.setEnabled(Intrinsics.areEqual(deleteLower, textLower));
            }
        });


        getBinding().btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                DeleteDataDialog.onDeleteClick(DeleteDataDialog.this, deleteStr, v);
            }
        });
    }
}
