/*
 * Looks up a single school by id in the repository's full list.
 */
package com.zalletor.sga.schools;

import g6.j;

import java.util.List;

public final class SchoolService {
    public static final int $stable = 8;

    private final SchoolRepository schoolRepository;

    public SchoolService(SchoolRepository schoolRepository) {
        j.f("schoolRepository", schoolRepository);
        this.schoolRepository = schoolRepository;
    }

    /**
     * Fetches the whole list again on every call and returns the first school whose id equals the
     * argument, or null when the list is empty or nothing matches.
     */
    public final School getSchool(long id) {
        List<School> schools = this.schoolRepository.getSchools();

        if (schools.isEmpty())
            return null;

        for (School school : schools) {
            if (school.getId() == id) {
                return school;
            }
        }

        return null;
    }
}
