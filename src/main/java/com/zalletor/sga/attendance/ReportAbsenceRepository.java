/*
 * Sends an absence report and exposes its outcome through a G_2 holder. The constructor creates
 * the ReportAbsenceClient once from the given retrofit object. Each send builds a new holder that
 * starts with Pending and passes a callback to sendCall.f. The callback passes Success(true) to
 * result.i when response.a.c() is true; in every other case, including onFailure, it passes the
 * holder to z0_2.t.
 */
package com.zalletor.sga.attendance;

import B7.T_2;
import B7.V_2;
import B7.e_2;
import B7.h_2;

import androidx.fragment.app.z0_2;
import androidx.lifecycle.D_2;
import androidx.lifecycle.G_2;

import com.zalletor.sga.Pending;
import com.zalletor.sga.Success;

import g6.j;

public final class ReportAbsenceRepository {
  private final ReportAbsenceClient client;

  public ReportAbsenceRepository(V_2 retrofit) {
    super();
    j.f("retrofit", retrofit);
    this.client = (ReportAbsenceClient)retrofit.b(ReportAbsenceClient.class);
  }

  public final D_2 send(ReportAbsenceDto inputDto) {
    j.f("inputDto", inputDto);
    G_2 result = new G_2(new Pending());
    e_2<Void> sendCall = this.client.send(inputDto);
    j.c(sendCall);
    sendCall.f(new h_2<Void>() {

      @Override
      public void onResponse(e_2<Void> call, T_2<Void> response) {
        j.f("call", call);
        j.f("response", response);
        if (response.a.c()) {
          // Success carries only true, because the response body type is Void.
          result.i(new Success(true));
        } else {
          z0_2.t(result);
        }

      }

      @Override
      public void onFailure(e_2<Void> call, Throwable t) {
        j.f("call", call);
        j.f("t", t);
        z0_2.t(result);
      }

      public static final int $stable = 8;
    });
    return (D_2)result;
  }

  public static final int $stable = 8;
}
