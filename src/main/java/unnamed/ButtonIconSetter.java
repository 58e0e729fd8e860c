/*
 * Runs as a task that puts the stored Drawable onto the stored MaterialButton as its icon. The
 * kind byte picks a switch branch, and both branches call setIcon with the same button and
 * drawable, so every kind value gives the same result.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.google.android.material.button.MaterialButton;

public final class ButtonIconSetter implements Runnable {
  public final byte kind;
  public final MaterialButton button;
  public final Drawable icon;

  public ButtonIconSetter(MaterialButton button, Drawable icon, byte kind) {
    this.kind = kind;
    this.button = button;
    this.icon = icon;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0: {
        Drawable drawable = this.icon;
        MaterialButton button = this.button;
        int[] buttonStates = MaterialButton.N;
        button.setIcon(drawable);
        break;
      }
      default: {
        Drawable drawable = this.icon;
        MaterialButton button = this.button;
        int[] buttonStates = MaterialButton.N;
        button.setIcon(drawable);
      }
    }
  }
}
