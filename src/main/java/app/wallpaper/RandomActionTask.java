/*
 * Timer task that, on each tick, moves to the UI thread and has CrackActivity add one action at a
 * random point on screen.
 */
package app.wallpaper;

import java.util.TimerTask;

class RandomActionTask extends TimerTask {

    final CrackActivity crackActivity;
    private final Size screenSize;

    RandomActionTask(CrackActivity crackActivity, Size screenSize) {
        this.crackActivity = crackActivity;
        this.screenSize = screenSize;
    }
    @Override
    public void run() {
        crackActivity.runOnUiThread(new Runnable(){
            @Override
            public void run() {
                // Keeps a 50-unit margin on each side: for width 1080, Math.random() in [0,1)
                // times 980 plus 50 gives x in [50, 1030).
                float x = (float) (Math.random() * (screenSize.getWidth() - 100) + 50);
                float y = (float) (Math.random() * (screenSize.getHeight() - 100) + 50);
                crackActivity.addOneAction(x, y);
            }
        });
    }
}
