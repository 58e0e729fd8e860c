/*
 * Lets the user pick one of a configured list of reasons, optionally add a comment, and then
 * publishes the choice as a fragment result. The Config parcelable travels in the arguments
 * bundle. onViewCreated fills in the title and description and adds one radio button per reason,
 * using each reason's view id so a checked id maps back to its Reason. Checking an option enables
 * confirm and shows the comment field only for comment-enabled reasons. Confirming posts
 * key_reason and key_comment under the config's request key and then calls f2.
 * ReasonDialogLauncher tags the dialog with a hash of the config so an identical dialog is not
 * stacked.
 */
package io.zalritec.stashapp.ui.settings.delete;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentManager;

import gh.Reason;

import io.zalritec.games.tracker.stashapp.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import pg.DialogReasonBinding;

import rf.BaseFormDialog;

import yf.Dimensions;
import yf.Extensions;

public final class ReasonDialog extends BaseFormDialog<DialogReasonBinding> {

    public static final ReasonDialogLauncher LAUNCHER = new ReasonDialogLauncher(null);
    public static final int $stable;

    static {
        $stable = 8;
    }

    /**
     * Cached after the first read of arg_config from H1()'s bundle, so every later getConfig call
     * sees the same instance.
     */
    private final Lazy<Config> configLazy = LazyKt.lazy(new Function0<Config>() {
        @Override
        public final Config invoke() {
            return Extensions.orThrow(H1().getParcelable("arg_config"));
        }
    });

    private final Config getConfig() {
        return configLazy.getValue();
    }

    /**
     * Searches the configured reasons one by one for a matching view id; an id with no match, such
     * as the -1 a RadioGroup reports when nothing is checked, throws IllegalArgumentException.
     */
    private final Reason findReason(int id) {
        Reason obj;
        Iterator<Reason> iterator = getConfig().getReasons().iterator();
        while (true) {
            if (iterator.hasNext()) {
                Reason it = iterator.next();
                if (Extensions.toViewId(it) == id) {
                    obj = it;
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        if (obj != null) {
            return obj;
        }
        throw new IllegalArgumentException();
    }

    private final ka.a_2 createOptionView(Reason reason) {
        ka.a_2 button = new ka.a_2(I1(), null, R.attr.reasonRadioButtonStyle);
        // The id comes from the same toViewId mapping that findReason uses, which is what lets a
        // checked id be traced back to its Reason.
        button.setId(Extensions.toViewId(reason));
        button.setText(reason.getLabel());
        int top = Dimensions.dpToPx(8);
        int bottom = Dimensions.dpToPx(8);
        // Only vertical padding is overridden, to dpToPx(8) on top and bottom; left and right keep
        // whatever padding the view already has.
        button.setPadding(button.getPaddingLeft(), top, button.getPaddingRight(), bottom);
        return button;
    }

    private static final void onReasonChecked(ReasonDialog dialog, RadioGroup group, int checkedId) {
        dialog.getBinding().btnConfirm.setEnabled(true);
        Reason reason = dialog.findReason(checkedId);
        EditText editText = dialog.getBinding().etComment;
        // 0 and 8 are View.VISIBLE and View.GONE, so switching to a reason without comments hides
        // the field but keeps any typed text, which onConfirmClick still sends.
        editText.setVisibility(reason.isCommentEnabled() ? 0 : 8);
    }

    private static final void onConfirmClick(ReasonDialog dialog, View v) {
        try {
            // The reason comes from whichever button is checked at click time, and the comment is
            // sent as a string even when the field is hidden or empty.
            FragmentKt.setFragmentResult(dialog, dialog.getConfig().getRequestKey(), BundleKt.bundleOf(
                    TuplesKt.to("key_reason", dialog.findReason(dialog.getBinding().rgReasons.getCheckedRadioButtonId())),
                    TuplesKt.to("key_comment", String.valueOf(dialog.getBinding().etComment.getText()))));
        } finally {
            // Placed in finally so f2 still runs when findReason throws or posting fails.
            dialog.f2();
        }
    }

    public static final class Config implements Parcelable {

        public static final Parcelable.Creator<Config> CREATOR = new ReasonConfigCreator();
        public static final int $stable;

        static {
            $stable = 8;
        }

        private final String requestKey;

        private final String title;

        private final String desc;

        private final List<Reason> reasons;

        public Config(String requestKey, String title, String desc, List<? extends Reason> reasons) {
            this.requestKey = requestKey;
            this.title = title;
            this.desc = desc;
            // The list is cast, not copied, so the config shares the caller's list.
            this.reasons = (List<Reason>) reasons;
        }

        public final String getRequestKey() {
            return this.requestKey;
        }

        public final String getTitle() {
            return this.title;
        }

        public final String getDesc() {
            return this.desc;
        }

        public final List<Reason> getReasons() {
            return this.reasons;
        }

        /**
         * Joins the four fields with the default ", " separator and returns the String hash as
         * decimal text; for example, requestKey "a", title "b", desc "c" and no reasons join to
         * "a, b, c, []". Equal configs therefore get the same tag, though different configs can
         * land on the same hash.
         */
        public final String getStableKey() {
            List<Object> parts = CollectionsKt.listOf(this.requestKey, this.title, this.desc, this.reasons);
            return String.valueOf(CollectionsKt.joinToString$default(parts, null, null, null, 0, null, null, 63, null).hashCode());
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // The count of reasons is written before the reasons themselves, each by constant
            // name; createFromParcel must read the same fields in the same order.
            out.writeString(this.requestKey);
            out.writeString(this.title);
            out.writeString(this.desc);
            List<Reason> reasons = this.reasons;
            out.writeInt(reasons.size());
            for (Reason reason : reasons) {
                out.writeString(reason.name());
            }
        }

        @Override
        public String toString() {
            return "Config(requestKey=" + this.requestKey + ", title=" + this.title + ", desc=" + this.desc + ", reasons=" + this.reasons + ')';
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Config)) {
                return false;
            }
            Config config = (Config) other;
            if (!Intrinsics.areEqual(this.requestKey, config.requestKey)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.title, config.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.desc, config.desc)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.reasons, config.reasons)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the four field hashes with multiplier 31, in line with equals, which
            // compares the same four fields.
            int i = this.requestKey.hashCode();
            i = i * 31 + this.title.hashCode();
            i = i * 31 + this.desc.hashCode();
            i = i * 31 + this.reasons.hashCode();
            return i;
        }

        public static final class ReasonConfigCreator implements Parcelable.Creator<Config> {

            @Override
            public final Config createFromParcel(Parcel parcel) {
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                String readString3 = parcel.readString();
                int readInt = parcel.readInt();
                // A negative count makes the ArrayList constructor throw IllegalArgumentException.
                ArrayList<Reason> reasons = new ArrayList<>(readInt);
                for (int i = 0; i != readInt; i++) {
                    // Each stored name is passed to Reason.valueOf, rebuilding the list in the
                    // order it was written.
                    reasons.add(Reason.valueOf(parcel.readString()));
                }
                return new Config(readString, readString2, readString3, reasons);
            }

            @Override
            public final Config[] newArray(int size) {
                return new Config[size];
            }
        }
    }

    public static final class ReasonDialogLauncher {

        private ReasonDialogLauncher() {}

        public ReasonDialogLauncher(DefaultConstructorMarker marker) {
            this();
        }

        public static void showForFragment$default(ReasonDialogLauncher launcher, Fragment fragment, boolean checkExisting,
                Config config, int mask, Object marker) {
            // Bit 2 of mask marks checkExisting as omitted and substitutes true;
            // showForActivity$default does the same.
            launcher.showForFragment(fragment, (mask & 2) != 0 ? true : checkExisting, config);
        }

        public static void showForActivity$default(ReasonDialogLauncher launcher, FragmentActivity activity,
                boolean checkExisting, Config config, int mask, Object marker) {
            launcher.showForActivity(activity, (mask & 2) != 0 ? true : checkExisting, config);
        }

        public final void showForFragment(Fragment fragment, boolean checkExisting, Config config) {
            FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
            showForManager(parentFragmentManager, checkExisting, config);
        }

        public final void showForActivity(FragmentActivity activity, boolean checkExisting, Config config) {
            FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
            showForManager(supportFragmentManager, checkExisting, config);
        }

        public final void showForManager(FragmentManager fragmentManager, boolean checkExisting, Config config) {
            ReasonDialog dialog = new ReasonDialog();
            dialog.P1(BundleKt.bundleOf(TuplesKt.to("arg_config", config)));

            // The tag is the config's stable key rather than its request key, so two dialogs with
            // the same request key but different titles or reasons can both be shown.
            String key = config.getStableKey();
            // With checkExisting set, an already added fragment with this tag suppresses the new
            // one.
            if (checkExisting && fragmentManager.findFragmentByTag(key) != null) {
                return;
            }
            dialog.t2(fragmentManager, key);
        }
    }

    public ReasonDialog() {
    }

    @Override
    protected DialogReasonBinding createBinding(ViewGroup container) {
        DialogReasonBinding binding = DialogReasonBinding.inflate(getLayoutInflater(), container, false);
        return binding;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().tvTitle.setText(getConfig().getTitle());
        getBinding().tvDescription.setText(getConfig().getDesc());
        // Drops any children the layout already holds so the group contains only the configured
        // reasons.
        getBinding().rgReasons.removeAllViews();

        for (Reason it : getConfig().getReasons()) {
            getBinding().rgReasons.addView(createOptionView(it));
        }

        // Each change of the checked button runs onReasonChecked, the only path here that enables
        // the confirm button.
        getBinding().rgReasons.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup group, int checkedId) {
                ReasonDialog.onReasonChecked(ReasonDialog.this, group, checkedId);
            }
        });

        getBinding().btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                ReasonDialog.onConfirmClick(ReasonDialog.this, v);
            }
        });
    }
}
