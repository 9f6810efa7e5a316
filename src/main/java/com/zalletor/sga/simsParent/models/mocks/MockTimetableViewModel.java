/*
 * Supplies a TimetableViewModel whose timetable is a fixed list of four TimetableDay entries built
 * in the constructor instead of coming from the repository. The constructor runs the superclass
 * constructor first, then builds the list, then wraps it in a Success passed to K.b. getTimetable
 * returns that stored result and getTimetableValue returns the raw list. Both fields are assigned
 * once per instance and never replaced.
 */
package com.zalletor.sga.simsParent.models.mocks;

import T5.m_2;

import com.zalletor.sga.Success;
import com.zalletor.sga.simsParent.data.SOSRepository;
import com.zalletor.sga.simsParent.timetable.Period;
import com.zalletor.sga.simsParent.timetable.Room;
import com.zalletor.sga.simsParent.timetable.Teacher;
import com.zalletor.sga.simsParent.timetable.TimetableDay;
import com.zalletor.sga.simsParent.timetable.TimetableViewModel;

import java.util.List;

import t3.a_2;

import t6.K;
import t6.T_2;

public final class MockTimetableViewModel extends TimetableViewModel {
  public static final int $stable = 8;
  /**
   * Assigned before timetable in the constructor because timetable is built from it.
   */
  private final List<TimetableDay> timetableValue;
  private final SOSRepository sosRepository;
  private final T_2 timetable;

  public MockTimetableViewModel(SOSRepository sosRepository) {
    super(sosRepository);
    this.sosRepository = sosRepository;
    // The first two days share the same date string and label and hold one period each; the last
    // two hold two periods each. Across the periods the teacher list, the room list, or both may
    // be null, and the sixth Period argument is null in all six. The second day's only period has
    // no teacher or room, and its two timestamp strings are identical, giving a zero-length entry.
    // The day lists are built either with a_2.v for a single period or with m_2.R over an array
    // for two.
    this.timetableValue = m_2.R(new TimetableDay[]{
        new TimetableDay(
            "2024-09-25T00:00:00",
            "Today",
            a_2.v(
                new Period(
                    "d85b98d6-d71e-4796-8b49-cba55ccb2ea8",
                    "b45dc0a4-67e3-41ff-98e8-82b5a7c7c91e",
                    a_2.v(new Teacher("f4f45e3b-9051-4414-811e-4cdcf9f79fff", "Mr A Smith")),
                    "00000000-8607-8597-0000-000000000000",
                    "Drama",
                    null,
                    "2024-09-25T09:00:00+01:00",
                    "2024-09-25T10:00:00+01:00",
                    a_2.v(new Room("b3ea4c97-9396-4aa2-a771-6f58b0b48c01", "Drama Studio"))
                )
            )
        ),
        new TimetableDay(
            "2024-09-25T00:00:00",
            "Today",
            a_2.v(
                new Period(
                    "d85b98d6-d71e-4796-8b49-cba55ccb2ea8",
                    "b45dc0a4-67e3-41ff-98e8-82b5a7c7c91e",
                    null,
                    "00000000-8607-8597-0000-000000000000",
                    "Disabled by school",
                    null,
                    "2024-09-25T00:00:00+01:00",
                    "2024-09-25T00:00:00+01:00",
                    null
                )
            )
        ),
        new TimetableDay(
            "2024-09-27T00:00:00",
            "Friday",
            m_2.R(new Period[]{
                new Period(
                    "d85b98d6-d71e-4796-8b49-cba55ccb2ea8",
                    "b45dc0a4-67e3-41ff-98e8-82b5a7c7c91e",
                    null,
                    "00000000-8607-6fbd-0000-000000000000",
                    "Economics",
                    null,
                    "2024-09-27T09:15:00+01:00",
                    "2024-09-27T10:15:00+01:00",
                    a_2.v(new Room("1eaac4dd-94a7-452d-8a7e-182f6bb1444d", "Technology 6"))
                ),
                new Period(
                    "d85b98d6-d71e-4796-8b49-cba55ccb2ea8",
                    "b45dc0a4-67e3-41ff-98e8-82b5a7c7c91e",
                    a_2.v(new Teacher("686c07e1-1eb4-4c68-bdee-81eaeb7edb5f", "Mr B Jones")),
                    "00000000-8607-b2c0-0000-000000000000",
                    "Economics",
                    null,
                    "2024-09-27T10:15:00+01:00",
                    "2024-09-27T11:15:00+01:00",
                    null
                )
            })
        ),
        new TimetableDay(
            "2024-09-30T00:00:00",
            "Monday",
            m_2.R(new Period[]{
                new Period(
                    "d85b98d6-d71e-4796-8b49-cba55ccb2ea8",
                    "b45dc0a4-67e3-41ff-98e8-82b5a7c7c91e",
                    a_2.v(new Teacher("5e0938a8-cf63-41c0-8b41-88af062c9fcb", "Mr C Brown")),
                    "00000000-8607-f9d0-0000-000000000000",
                    "Science",
                    null,
                    "2024-09-30T09:15:00+01:00",
                    "2024-09-30T10:15:00+01:00",
                    a_2.v(new Room("4f7f0ed7-2977-4d03-a236-7d9dcd5f16fb", "Science Lab 8"))
                ),
                new Period(
                    "d85b98d6-d71e-4796-8b49-cba55ccb2ea8",
                    "b45dc0a4-67e3-41ff-98e8-82b5a7c7c91e",
                    a_2.v(new Teacher("28799b3c-ee17-4215-b4f7-95502046b87e", "Mr D Green")),
                    "00000000-8607-1cd2-0000-000000000000",
                    "Mathematics",
                    null,
                    "2024-09-30T10:15:00+01:00",
                    "2024-09-30T11:15:00+01:00",
                    a_2.v(new Room("d4da8041-6598-467c-830f-79ec0c056d8f", "English Room 5"))
                )
            })
        )
    });
    // This must stay after the assignment to timetableValue. If the two statements were swapped,
    // the Success would wrap null, and getTimetable would hand that null list to every caller.
    T_2 resultFlow = K.b(new Success<List<TimetableDay>>(timetableValue));
    this.timetable = resultFlow;
  }

  @Override
  public T_2 getTimetable() {
    // Returns the object built in the constructor, so repeated calls give the same result.
    return timetable;
  }

  /**
   * Returns the list that was wrapped in the Success, so it holds the same four days that
   * getTimetable carries.
   */
  public final List<TimetableDay> getTimetableValue() {
    return timetableValue;
  }
}
