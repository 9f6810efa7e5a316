/*
 * Supplies a ConductViewModel whose conduct result is fixed in memory rather than loaded: five
 * hand-written StudentConductItem records are gathered into conductValue, wrapped in a Success and
 * passed to K.b, and getConduct returns that stored result. Java runs the superclass constructor
 * with the repository first, then these field initializers in declaration order, so both fields
 * are set once per instance and never replaced.
 */
package com.zalletor.sga.simsParent.models.mocks;

import T5.m_2;

import com.zalletor.sga.Success;
import com.zalletor.sga.simsParent.conduct.ConductViewModel;
import com.zalletor.sga.simsParent.conduct.StudentConductItem;
import com.zalletor.sga.simsParent.data.ConductRepository;

import java.util.Date;
import java.util.List;

import t6.K;
import t6.T_2;

public final class MockConductViewModel extends ConductViewModel {
  public static final int $stable = 8;
  /**
   * Every item repeats the same first three strings, and the fourth string differs only in its
   * last character, so the fourth is the only string that tells the items apart. The final integer
   * takes 15, 25, 50, 0 and 1 in turn. Each new Date() is evaluated when this instance is
   * constructed, so every item carries that moment rather than a fixed value.
   */
  private final List<StudentConductItem> conductValue = m_2.R(new StudentConductItem[]{
      new StudentConductItem(
          "abcb98d6-d71e-4796-8b49-cba55ccb2ea8",
          "defb98d6-d71e-4796-8b49-cba55ccb2ea8",
          "ghib98d6-d71e-4796-8b49-cba55ccb2ea8",
          "jklb98d6-d71e-4796-8b49-cba55ccb2ea87",
          1,
          "Bad Behaviour",
          "Evil Teacher 2",
          "Teacher",
          "Big lesson",
          "Evil Teacher",
          new Date(),
          "Hes a real bad egg",
          "Dance",
          15
      ),
      new StudentConductItem(
          "abcb98d6-d71e-4796-8b49-cba55ccb2ea8",
          "defb98d6-d71e-4796-8b49-cba55ccb2ea8",
          "ghib98d6-d71e-4796-8b49-cba55ccb2ea8",
          "jklb98d6-d71e-4796-8b49-cba55ccb2ea88",
          1,
          "Worse Behaviour",
          "Evil Teacher 2",
          "Teacher",
          "Big lesson",
          "Evil Teacher",
          new Date(),
          "Hes a real bad egg",
          "Dance",
          25
      ),
      new StudentConductItem(
          "abcb98d6-d71e-4796-8b49-cba55ccb2ea8",
          "defb98d6-d71e-4796-8b49-cba55ccb2ea8",
          "ghib98d6-d71e-4796-8b49-cba55ccb2ea8",
          "jklb98d6-d71e-4796-8b49-cba55ccb2ea89",
          0,
          "Good Behaviour",
          "Good Teacher 2",
          "Teacher",
          "Big lesson",
          "Good Teacher",
          new Date(),
          "Hes a real good egg",
          "Dance",
          50
      ),
      new StudentConductItem(
          "abcb98d6-d71e-4796-8b49-cba55ccb2ea8",
          "defb98d6-d71e-4796-8b49-cba55ccb2ea8",
          "ghib98d6-d71e-4796-8b49-cba55ccb2ea8",
          "jklb98d6-d71e-4796-8b49-cba55ccb2ea80",
          1,
          "Awful Behaviour",
          "Evil Teacher 2",
          "Teacher",
          "Big lesson",
          "Evil Teacher",
          new Date(),
          "Hes a real bad egg",
          "Dance",
          0
      ),
      new StudentConductItem(
          "abcb98d6-d71e-4796-8b49-cba55ccb2ea8",
          "defb98d6-d71e-4796-8b49-cba55ccb2ea8",
          "ghib98d6-d71e-4796-8b49-cba55ccb2ea8",
          "jklb98d6-d71e-4796-8b49-cba55ccb2ea81",
          0,
          "Top Behaviour",
          "Great Teacher 2",
          "Teacher",
          "Big lesson",
          "Great Teacher",
          new Date(),
          "Hes a real great egg",
          "Dance",
          1
      )
  });
  private final ConductRepository conductRepository;
  /**
   * Its initializer reads conductValue by simple name, which compiles only while conductValue
   * stays declared above it. Both initializers run after super returns, so this field is still
   * null if getConduct is reached from inside the superclass constructor.
   */
  private final T_2 conduct = K.b(
      new Success<List<StudentConductItem>>(conductValue)
  );

  public MockConductViewModel(ConductRepository conductRepository) {
    super(conductRepository);
    this.conductRepository = conductRepository;
  }

  /**
   * Hands every caller the same object built at construction, so all callers see one Success
   * holding the list that getConductValue exposes.
   */
  @Override
  public T_2 getConduct() {
    return conduct;
  }

  public final List<StudentConductItem> getConductValue() {
    return conductValue;
  }
}
