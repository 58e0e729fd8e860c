/*
 * Content function that passes the captured users list and user type to
 * FollowUsersFragmentKt.UsersScreenContent, with the view model's handleEvent method as the event
 * callback. The method reference is reused from composer.E() unless composer.G reports a different
 * view model or the stored value equals Composer.Companion.a.
 */
package io.zalritec.stashapp.ui.feed.users.follow;

import androidx.compose.runtime.Composer;

import io.zalritec.stashapp.domain.model.user.FollowUserType;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class UsersScreenContent implements Function2 {
    public final List $users;
    public final FollowUserType $userType;
    public final UserFollowViewModel $viewModel;

    public UsersScreenContent(List list, FollowUserType followUserType, UserFollowViewModel userFollowViewModel) {
        this.$users = list;
        this.$userType = followUserType;
        this.$viewModel = userFollowViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Integer) obj2).intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int i) {
        // (i & 3) != 2 is false only when the low two bits are exactly 2, e.g. i = 2 gives false
        // and i = 3 gives true.
        if (!composer.t(i & 1, (i & 3) != 2)) {
            composer.O();
            return;
        }
        UserFollowViewModel userFollowViewModel = this.$viewModel;
        boolean G = composer.G(userFollowViewModel);
        Object E = composer.E();
        if (G || E == Composer.Companion.a) {
            // Builds a one-argument function reference bound to userFollowViewModel.handleEvent,
            // which takes a UserFollowUiEvent and returns void according to the descriptor string.
            E = new FollowUsersFragmentKt$UsersScreen$3$1$1(1, userFollowViewModel, UserFollowViewModel.class, "handleEvent", "handleEvent(Lio/zalritec/stashapp/ui/feed/users/follow/model/UserFollowUiEvent;)V", 0);
            composer.u(E);
        }
        FollowUsersFragmentKt.UsersScreenContent(this.$users, this.$userType, (Function1) ((KFunction) E), null, composer, 0);
    }
}
