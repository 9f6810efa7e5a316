/*
 * Builds the seven pupil premium yes/no questions from string resources and turns a
 * PupilPremiumAnswers object into question and answer text views. The constructor keys each
 * QuestionModel by its question text. getAnswersMap keys each stored answer string by the same
 * text, in the same order. That lets generatePreviousAnswersView walk the answers and find each
 * question's display texts through getUserAnswerText. Each question fragment builds a helper from
 * its own context, calls generatePreviousAnswersView to list earlier answers, and reads one
 * question's texts through the getters.
 */
package com.zalletor.sga.pupilpremium;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalletor.sga.R;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds the pupil premium questions together with the texts of their yes and no answers.
 */
public final class PupilPremiumLayoutHelper {
    /**
     * Used for the string lookups in the constructor and again in generatePreviousAnswersView to
     * create text views and read the screen density.
     */
    private final Context context;
    private final LinkedHashMap<String, QuestionModel> questionModels;

    private final QuestionModel autoQualifyQuestion1;
    private final QuestionModel autoQualifyQuestion2;
    private final QuestionModel autoQualifyQuestion3;
    private final QuestionModel question2;
    private final QuestionModel question2a;
    private final QuestionModel question3;
    private final QuestionModel question4;

    public PupilPremiumLayoutHelper(Context context){
        this.context = context;

        // The three auto-qualify questions each get their own pair of answer resources. question2,
        // question2a, question3 and question4 all share one pair, so those four show the same
        // answer texts.
        autoQualifyQuestion1 = new QuestionModel(context.getString(2131820852),
                context.getString(2131821310),
                context.getString(2131821093));
        autoQualifyQuestion2 = new QuestionModel(context.getString(2131820796),
                context.getString(2131821313),
                context.getString(2131821096));
        autoQualifyQuestion3 = new QuestionModel(context.getString(2131821118),
                context.getString(2131821309),
                context.getString(2131821097));
        question2 = new QuestionModel(context.getString(2131821284),
                context.getString(2131821312), context.getString(2131821095));
        question2a = new QuestionModel(context.getString(2131820651),
                context.getString(2131821312), context.getString(2131821095));
        question3 = new QuestionModel(context.getString(2131821241),
                context.getString(2131821312), context.getString(2131821095));
        question4 = new QuestionModel(context.getString(2131820691),
                context.getString(2131821312), context.getString(2131821095));

        // Question text -> question model, in the order the questions are asked
        questionModels = new LinkedHashMap<>();
        // Only getUserAnswerText reads this map, so a question left out here shows its raw stored
        // value instead of its answer text. Two questions with identical text would keep only the
        // later model.
        questionModels.put(autoQualifyQuestion1.getQuestion(), autoQualifyQuestion1);
        questionModels.put(autoQualifyQuestion2.getQuestion(), autoQualifyQuestion2);
        questionModels.put(autoQualifyQuestion3.getQuestion(), autoQualifyQuestion3);
        questionModels.put(question2.getQuestion(), question2);
        questionModels.put(question2a.getQuestion(), question2a);
        questionModels.put(question3.getQuestion(), question3);
        questionModels.put(question4.getQuestion(), question4);
    }

    public QuestionModel getAutoQualifyQuestion1() { return autoQualifyQuestion1; }
    public QuestionModel getAutoQualifyQuestion2() { return autoQualifyQuestion2; }
    public QuestionModel getAutoQualifyQuestion3() { return autoQualifyQuestion3; }
    public QuestionModel getQuestion2() { return question2; }
    public QuestionModel getQuestion2a() { return question2a; }
    public QuestionModel getQuestion3() { return question3; }
    public QuestionModel getQuestion4() { return question4; }

    /**
     * Maps a stored "Yes" or "No" answer to the display text of the question's answer.
     * Any other value, or an answer to an unknown question, is returned unchanged.
     */
    private String getUserAnswerText(String question, String yesNo){
        // getAnswersMap uses the same getQuestion() strings as keys, so every key it produces is
        // found here.
        QuestionModel questionModel = questionModels.get(question);
        if(questionModel != null) {
            if("Yes".equals(yesNo))
                return questionModel.getYes();
            if("No".equals(yesNo))
                return questionModel.getNo();
        }
        return yesNo;
    }

    /**
     * Adds a question and answer pair of text views to the answers layout for every question
     *  that has been asked.
     * @param view The layout containing the answers container.
     */
    @SuppressLint("ResourceType")
    public void generatePreviousAnswersView(PupilPremiumAnswers answers, View view){
        // Iteration follows getAnswersMap's insertion order, so views are added for auto-qualify
        // questions 1 to 3 and then for questions 2, 2a, 3 and 4.
        LinkedHashMap<String, String> answaysMap = getAnswersMap(answers);
        LinearLayout answersLayout = view.findViewById(R.id.answers);
        Iterator answerIter = answaysMap.entrySet().iterator();
        while (answerIter.hasNext()) {
            Map.Entry<String,String> pair = (Map.Entry)answerIter.next();
            String question = pair.getKey(), yesNo = pair.getValue();
            TextView questionView = new TextView(context);
            TextView answerView = new TextView(context);
            answerView.setTypeface(null, Typeface.BOLD);
            // Converts a 10 dp bottom gap to pixels, rounding to nearest: at density 2.0 this is
            // 10 * 2 + 0.5 = 20.5, truncated to 20; at density 1.5 it is 15.5, truncated to 15.
            answerView.setPadding(0,0,0,(int)(10 * context.getResources().getDisplayMetrics().density + 0.5f));
            // Questions that were not asked are left out
            if(!"NotAsked".equals(yesNo)) {
                // A null answer also passes the check above and is listed. The literal ids 1 and 2
                // go into @IdRes parameters, which the ResourceType lint would flag; the
                // annotation on the method suppresses that check.
                questionView.setId(1);
                questionView.setText(question);
                answersLayout.addView(questionView);

                answerView.setId(2);
                answerView.setText(getUserAnswerText(question, yesNo));
                answersLayout.addView(answerView);
            }
        }
    }

    /**
     * Pairs each question's text with the matching string from PupilPremiumAnswers, one entry per
     * question in asking order. Values are put as they are, including "NotAsked" and null, and
     * filtering is left to generatePreviousAnswersView.
     */
    public LinkedHashMap<String, String> getAnswersMap(PupilPremiumAnswers answers){
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put(autoQualifyQuestion1.getQuestion(), answers.getRecievedFreeSchoolMeals());
        map.put(autoQualifyQuestion2.getQuestion(), answers.getWorkForArmedForces());
        map.put(autoQualifyQuestion3.getQuestion(), answers.getAdoptedChildren());
        map.put(question2.getQuestion(), answers.getOnUniversalCredit());
        map.put(question2a.getQuestion(), answers.getBenefitsSubjectToCap());
        map.put(question3.getQuestion(), answers.getGettingWorkingTaxCredit());
        map.put(question4.getQuestion(), answers.getChildTaxCredit());
        return map;
    }
}
