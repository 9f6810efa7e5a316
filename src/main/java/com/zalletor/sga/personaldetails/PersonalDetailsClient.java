/*
 * Declares the single personaldetails request, which sends a PersonalDetailsInputModel as the body
 * and yields a PersonalDetailsDto.
 */
package com.zalletor.sga.personaldetails;

import E7.o_2;

import retrofit2.Call;
import retrofit2.http.Body;

public interface PersonalDetailsClient {
    @o_2("personaldetails")
    B7.e_2<PersonalDetailsDto> personalDetails(@Body PersonalDetailsInputModel input);
}
