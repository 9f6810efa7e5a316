/*
 * pupilPremiumSetUp wraps the repository and the action in a MultiLambda built with the constant
 * 25. Only the repository goes through g6.j.f.
 */
package com.zalletor.sga.home;

import app.core.MultiLambda;

public final class PupilPremiumSetUp {
    public final f6.c_2 pupilPremiumSetUp(String action, MenuRepository menuRepository) {
        g6.j.f("repository", menuRepository);
        return new MultiLambda(25, menuRepository, action);
    }

    public static final int $stable = 0;
}
