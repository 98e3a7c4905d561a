/*
 * Pairs an ImageView with the AnimationDrawable it plays for a CrackActivity, and can take that
 * pair down again.
 */
package app.wallpaper;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

/**
 * 动画view
 */
class AnimationHolder {
    AnimationDrawable animationDrawable;
    ImageView imageView;

    final CrackActivity crackActivity;

    AnimationHolder(CrackActivity crackActivity) {
        this.crackActivity = crackActivity;
    }

    /**
     * Both fields must be set first; it stops the frames, hides the view and clears its image.
     */
    public void removeSelf() {
        animationDrawable.stop();
        imageView.setVisibility(View.GONE);
        imageView.setImageResource(0);
    }
}
