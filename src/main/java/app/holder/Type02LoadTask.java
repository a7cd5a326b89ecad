package app.holder;

import com.alritor.module_learn_words.Code_module_learn_words_activity_type02;

/**
 * Kind 0, on a worker thread: loads the words and their scores of the type-02 screen and queues
 * those still to learn, then hands kind 1 to the UI thread, which shows the first question.
 */
public final class Type02LoadTask implements Runnable {
    public final Code_module_learn_words_activity_type02 app;
    public final int kind;

    public Type02LoadTask(Code_module_learn_words_activity_type02 code_activity, int kind) {
        this.kind = kind;
        this.app = code_activity;
    }

    @Override
    public void run() {
        Code_module_learn_words_activity_type02 code_activity = this.app;
        // Kind 1 runs on the UI thread. Any kind other than 0 only builds the question.
        if (this.kind != 0) {
            code_activity.buildQuestion();
            return;
        }
        // This must run before the loop: the lists read by index i are filled here and line up
        // with wordIds.
        code_activity.loadWords();
        // Queue words marked "to learn" on the word cards (0), or unmarked (-1) ones not yet at 120.
        for (int i = 0; i < code_activity.wordIds.size(); i++) {
            // Both entries are cast and unboxed, so they must be non-null Integers.
            int mark = (Integer) code_activity.reviewTexts.get(i);
            int score = (Integer) code_activity.reviewIds.get(i);
            // Mark 0 with score 120 is queued, mark -1 with 120 is not, and marks 1 and 2 never
            // are.
            if ((mark == -1 && score != 120) || mark == 0) {
                // The five session lists grow together, so one index names the same word in each.
                code_activity.sessionWords.add(code_activity.wordIds.get(i));
                code_activity.sessionPrompts.add(code_activity.sourceTexts.get(i));
                code_activity.sessionAnswers.add(code_activity.targetTexts.get(i));
                code_activity.sessionCounts.add(score);
                code_activity.sessionStats.add(code_activity.reviewAnswers.get(i));
            }
        }
        // Views may only be touched on the UI thread, so the first question is posted there after
        // the queue is full.
        code_activity.runOnUiThread(new Type02LoadTask(code_activity, 1));
    }
}
