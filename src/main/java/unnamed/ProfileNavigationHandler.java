/*
 * Handles a click on a collection, review or game in a profile list by navigating to a detail
 * destination. The kind byte fixes which argument type is expected, and the ProfileType picks the
 * destination id: Account and User each map to their own id, and any other subtype navigates
 * nowhere. The NavController is read from Compose state when the click runs, and every navigation
 * goes through navigateSafe with a final argument of 12.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.navigation.NavController;

import io.zalritec.stashapp.domain.model.CustomCollection;
import io.zalritec.stashapp.domain.model.CustomCollectionType;
import io.zalritec.stashapp.domain.model.game.Game;
import io.zalritec.stashapp.domain.model.review.ReviewData;
import io.zalritec.stashapp.ui.custom_collection.detail.CCDetailFragment;
import io.zalritec.stashapp.ui.game.detail.GameDetailFragment;
import io.zalritec.stashapp.ui.profile.model.ProfileType;
import io.zalritec.stashapp.ui.review.comments.CommentsFragment;
import io.zalritec.stashapp.utils.extension.NavControllerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProfileNavigationHandler implements Function1 {
   // Selects the destination: 0 collection, 1 review comments, otherwise game details.
   public final byte kind;
   public final ProfileType profileType;
   public final MutableState navControllerState;

   public ProfileNavigationHandler(ProfileType profileType, MutableState navControllerState, byte kind) {
      this.kind = kind;
      this.profileType = profileType;
      this.navControllerState = navControllerState;
   }

   @Override
   public final Object invoke(Object o) {
      byte kind = this.kind;
      // result stays null until a navigation succeeds, so an unmatched ProfileType returns null
      // after WhenSupport.noBranchMatched instead of Unit.
      Unit result = null;
      Unit done = Unit.INSTANCE;
      State navController = this.navControllerState;
      ProfileType type = this.profileType;
      switch (kind) {
         case 0: {
            CustomCollection collection = (CustomCollection) o;
            // A null collection throws NullPointerException here, before any navigation.
            collection.getClass();
            if (type instanceof ProfileType.Account) {
               // Account and User targets differ in destination id and in the CustomCollectionType
               // passed to createArgs; the collection itself is the same.
               NavControllerKt.navigateSafe((NavController) navController.getValue(), 2131361885,
                     CCDetailFragment.Companion.createArgs(collection, CustomCollectionType.ACCOUNT), 12);
            } else {
               if (!(type instanceof ProfileType.User)) {
                  WhenSupport.noBranchMatched();
                  return result;
               }
               NavControllerKt.navigateSafe((NavController) navController.getValue(), 2131361942,
                     CCDetailFragment.Companion.createArgs(collection, CustomCollectionType.USER), 12);
            }
            result = done;
            return result;
         }
         case 1: {
            ReviewData data = (ReviewData) o;
            data.getClass();
            int destination;
            if (type instanceof ProfileType.Account) {
               destination = 2131361930;
            } else {
               if (!(type instanceof ProfileType.User)) {
                  WhenSupport.noBranchMatched();
                  return result;
               }
               destination = 2131361948;
            }
            // The comment arguments carry only the game id and the review id, not the whole
            // ReviewData.
            NavControllerKt.navigateSafe((NavController) navController.getValue(), destination,
                  CommentsFragment.Companion.createArgs(data.game.id, data.review.id), 12);
            result = done;
            return result;
         }
         // Every kind other than 0 and 1 lands here and expects a Game argument.
         default: {
            Game game = (Game) o;
            game.getClass();
            int destination;
            if (type instanceof ProfileType.Account) {
               destination = 2131361887;
            } else {
               if (!(type instanceof ProfileType.User)) {
                  WhenSupport.noBranchMatched();
                  return result;
               }
               destination = 2131361945;
            }
            NavControllerKt.navigateSafe((NavController) navController.getValue(), destination, GameDetailFragment.Companion.createArgs(game), 12);
            result = done;
            return result;
         }
      }
   }
}
