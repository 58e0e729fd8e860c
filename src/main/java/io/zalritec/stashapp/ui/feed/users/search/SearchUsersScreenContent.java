/*
 * Compose content lambda for the user search screen. On each run it reads the current
 * SearchUsersUiState from the shared MutableState. It passes that state, the stored modifier and a
 * handleEvent reference on the view model to SearchUsersFragmentKt.SearchUsersScreenContent. The
 * untyped invoke unboxes the Composer and the int flags and forwards them to the typed overload.
 */
package io.zalritec.stashapp.ui.feed.users.search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import io.zalritec.stashapp.ui.feed.users.search.model.SearchUsersUiState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class SearchUsersScreenContent implements Function2 {
    public final Modifier $modifier;
    public final MutableState<SearchUsersUiState> $uiState;
    public final SearchUsersViewModel $viewModel;

    public SearchUsersScreenContent(SearchUsersViewModel searchUsersViewModel, Modifier modifier, MutableState<SearchUsersUiState> mutableState) {
        this.$viewModel = searchUsersViewModel;
        this.$modifier = modifier;
        this.$uiState = mutableState;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int $changed) {
        // The second argument is false only when the low two bits of $changed are binary 10. For
        // example, 2 gives false, while 0 or 3 gives true. When the call returns false, composer.O
        // runs instead of the content.
        if (composer.t($changed & 1, ($changed & 3) != 2)) {
            SearchUsersUiState value = this.$uiState.getValue();
            boolean changed = composer.G(this.$viewModel);
            SearchUsersViewModel searchUsersViewModel = this.$viewModel;
            Object it = composer.E();
            // The handleEvent reference is rebuilt and handed to composer.u only when changed is
            // true or the object read back equals Composer.Companion.a. Otherwise the object read
            // back is cast and reused.
            if (changed || it == Composer.Companion.a) {
                SearchUsersFragmentKt$SearchUsersScreen$3$1$1 searchUsersFragmentKt$SearchUsersScreen$3$1$1 = new SearchUsersFragmentKt$SearchUsersScreen$3$1$1(1, searchUsersViewModel, SearchUsersViewModel.class, "handleEvent", "handleEvent(Lio/zalritec/stashapp/ui/feed/users/search/model/SearchUsersUiEvent;)V", 0);
                composer.u(searchUsersFragmentKt$SearchUsersScreen$3$1$1);
                it = searchUsersFragmentKt$SearchUsersScreen$3$1$1;
            }
            SearchUsersFragmentKt.SearchUsersScreenContent(value, (Function1) ((KFunction) it), this.$modifier, composer, 0, 0);
            return;
        }
        composer.O();
    }
}
