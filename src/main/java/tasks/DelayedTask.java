package tasks;

import android.os.Handler;

import androidx.appcompat.app.AlertDialog;

import promo.PromoConfig;

/**
 * Offers the promo on the screen in front while nothing is purchased, then again after the
 * promo's delay, at most limit times. Screens that clear currentActivity are skipped.
 */
public final class DelayedTask implements Runnable {
    public final PromoConfig promo;
    public final int limit;
    public final Handler handler;

    public DelayedTask(PromoConfig promo, int limit, Handler handler) {
        this.promo = promo;
        this.limit = limit;
        this.handler = handler;
    }

    @Override
    public void run() {
        // Once the app is purchased or the limit is reached, the task returns without reposting,
        // which ends the chain.
        if (promo.context.pokupkaCount != 0 || promo.count >= limit) {
            return;
        }
        // With no screen in front, nothing is shown and the count is not raised. The task tries
        // again after the delay.
        if (promo.context.currentActivity != null) {
            promo.count++;
            new AlertDialog.Builder(promo.context.currentActivity)
                    .setTitle(promo.firstLine)
                    .setMessage(promo.secondLine)
                    .setPositiveButton(promo.thirdLine, (dialog, which) -> promo.context.openMainActivity())
                    .setNegativeButton(promo.fourthLine, null)
                    .show();
        }
        // The task reposts itself. For example, a limit of 3 gives at most 3 dialogs however long
        // the app runs.
        handler.postDelayed(this, promo.delayMillis);
    }
}
