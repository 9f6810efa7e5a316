/*
 * Immutable holder for one question's text and the labels of its yes and no buttons. All three
 * values are set once at construction and exposed only through plain getters.
 */
package com.zalletor.sga.pupilpremium;

import g6.j;

public final class QuestionModel {

    public static final int $stable = 0;

    private final String question;
    private final String yes;
    private final String no;


    public QuestionModel(String question, String yes, String no) {
        j.f("question", question);
        j.f("yes", yes);
        j.f("no", no);
        this.question = question;
        this.yes = yes;
        this.no = no;
    }

    public final String getQuestion() {
        return this.question;
    }

    public final String getYes() {
        return this.yes;
    }

    public final String getNo() {
        return this.no;
    }
}
