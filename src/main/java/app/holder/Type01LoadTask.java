package app.holder;

import com.alritor.module_learn_words.Code_module_learn_words_activity_type01;

/**
 * Kind 0, on a worker thread: loads the words and their scores of the type-01 screen and queues
 * those still to learn, then hands kind 1 to the UI thread, which shows the first question.
 */
public final class Type01LoadTask implements Runnable {
    public final Code_module_learn_words_activity_type01 app;
    public final int kind;

    public Type01LoadTask(Code_module_learn_words_activity_type01 code_activity, int kind) {
        this.kind = kind;
        this.app = code_activity;
    }

    @Override
    public void run() {
        Code_module_learn_words_activity_type01 code_activity = this.app;
        // Kind 1 runs on the UI thread. Any kind other than 0 only prepares the question.
        if (this.kind != 0) {
            code_activity.prepareQuestion();
            return;
        }
        // This must run before the loop: the lists read by index i are filled here and line up
        // with wordIds.
        code_activity.loadWordLists();
        // Queue words marked "to learn" on the word cards (0), or unmarked (-1) ones not yet at 120.
        for (int i = 0; i < code_activity.wordIds.size(); i++) {
            int mark = code_activity.reviewTimes.get(i);
            int score = code_activity.reviewWords.get(i);
            // Mark 0 with score 120 is queued, mark -1 with 120 is not, and marks 1 and 2 never
            // are.
            if ((mark == -1 && score != 120) || mark == 0) {
                // The five pending lists grow together, so one index names the same word in each.
                code_activity.pendingIds.add(code_activity.wordIds.get(i));
                code_activity.pendingWords.add(code_activity.words.get(i));
                code_activity.pendingMeanings.add(code_activity.wordTranslations.get(i));
                code_activity.pendingScores.add(score);
                code_activity.pendingCodes.add(code_activity.reviewCounts.get(i));
            }
        }
        // Views may only be touched on the UI thread, so the first question is posted there after
        // the queue is full.
        code_activity.runOnUiThread(new Type01LoadTask(code_activity, 1));
    }
}
