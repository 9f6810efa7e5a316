/*
 * Maps a string to a new MutableLiveData that holds whether the string has any characters: null or
 * empty gives false, while a string of one space gives true. INSTANCE is a shared, stateless
 * instance.
 */
package com.zalletor.sga.personaldetails;

import androidx.lifecycle.MutableLiveData;

import f6.c_2;

import g6.k;

public final class NonEmptyStringMapper extends k implements c_2 {
    public static final NonEmptyStringMapper INSTANCE = new NonEmptyStringMapper(1);

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        return new MutableLiveData(Boolean.valueOf(!(str == null || str.length() == 0)));
    }

    public NonEmptyStringMapper(int arity) {
        super(arity);
    }
}
