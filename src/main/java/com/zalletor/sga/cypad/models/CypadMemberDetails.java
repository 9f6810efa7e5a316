/*
 * Serializable, mutable pair of long ids, ScmId and SchoolId.
 */
package com.zalletor.sga.cypad.models;

import java.io.Serializable;

public final class CypadMemberDetails implements Serializable {
   private long SchoolId;
   private long ScmId;
   public static final int $stable = 8;

   /**
    * The argument order is ScmId first, then SchoolId, which is the reverse of the field
    * declarations.
    */
   public CypadMemberDetails(long ScmId, long SchoolId) {
      super();
      this.ScmId = ScmId;
      this.SchoolId = SchoolId;
   }

   public final long getSchoolId() {
      return this.SchoolId;
   }

   public final void setSchoolId(long schoolId) {
      this.SchoolId = schoolId;
   }

   public final long getScmId() {
      return this.ScmId;
   }

   public final void setScmId(long scmId) {
      this.ScmId = scmId;
   }
}
