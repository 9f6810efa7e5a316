/*
 * Declares the app's object graph as a contract. A nested Factory takes six externally built
 * objects in one create call, and the AppComponent it returns then hands out services,
 * repositories and view models from its getters and fills fields of the two activities through
 * inject. Callers obtain their collaborators here instead of constructing them. Create must be
 * called first, because every other method is reached through the AppComponent it returns.
 */
package com.zalletor.sga.dependencyInjection;

import B7.V_2;

import I6.y_2;

import android.content.Context;

import com.zalletor.sga.SGACommon;
import com.zalletor.sga.attendance.AttendanceViewModel;
import com.zalletor.sga.attendance.ReportAbsenceViewModel;
import com.zalletor.sga.changePin.ChangePinService;
import com.zalletor.sga.clubs.bookings.ClubsBookingsViewModel;
import com.zalletor.sga.clubs.bookings.ClubsRepository;
import com.zalletor.sga.clubs.menu.ClubsViewModel;
import com.zalletor.sga.cypad.services.CypadService;
import com.zalletor.sga.dinners.menu.DinnersViewModel;
import com.zalletor.sga.home.menu.MenuViewModel;
import com.zalletor.sga.login.LoginActivity;
import com.zalletor.sga.login.UserService;
import com.zalletor.sga.messages.MessagingService;
import com.zalletor.sga.messages.messageShared.MessagingSharedViewModel;
import com.zalletor.sga.paymentHistory.PaymentHistoryRepository;
import com.zalletor.sga.paymentHistory.PaymentHistoryViewModel;
import com.zalletor.sga.personaldetails.ChangeNotificationViewModel;
import com.zalletor.sga.personaldetails.PersonalDetailsViewModel;
import com.zalletor.sga.reports.menu.ReportingViewModel;
import com.zalletor.sga.schooldetails.SchoolDetailsViewModel;
import com.zalletor.sga.schools.SchoolRepository;
import com.zalletor.sga.schools.SchoolService;
import com.zalletor.sga.settings.SettingsViewModel;
import com.zalletor.sga.simsParent.conduct.ConductViewModel;
import com.zalletor.sga.simsParent.data.BearerService;
import com.zalletor.sga.simsParent.data.remoteConfig.FirebaseRemoteConfigRepository;
import com.zalletor.sga.simsParent.home.HomeViewModel;
import com.zalletor.sga.simsParent.logging.Logger;
import com.zalletor.sga.simsParent.report.ReportSummaryViewModel;
import com.zalletor.sga.simsParent.timetable.TimetableViewModel;
import com.zalletor.sga.studentdetails.StudentDetailsViewModel;
import com.zalletor.sga.tabnavigation.MainActivity;
import com.zalletor.sga.usefulLinks.UsefulLinksMenuViewModel;
import com.zalletor.sga.user.UserRepository;
import com.zalletor.sga.user.UserSettingsRepository;

import n5.m_2;

// Factory creates the AppComponent, with dependencies set at creation
//
// Classes to be injected are listed as functions in AppComponent

public interface AppComponent {

    /**
     * The only way declared here to obtain an AppComponent; the implementation in this package is
     * AppComponentFactoryImpl, which DaggerAppComponent.factory() returns.
     */
    interface Factory {
        /**
         * All six arguments must be non-null, because the implementation dereferences each one
         * before building the component; a null one fails here with NullPointerException rather
         * than later inside a getter.
         */
        AppComponent create(y_2 okHttpClient,
                            Logger logger,
                            V_2 retrofit,
                            m_2 converterFactory,
                            SGACommon sgaCommon,
                            Context context
                            );
    }

    // These functions let each view model retrieve the services that they need

    y_2 getOkHttpClient();
    /**
     * This getter, getOkHttpClient and getLogger return the very objects given to create, not new
     * instances.
     */
    V_2 getRetrofit();
    Logger getLogger();
    /**
     * Whether a service or repository getter returns a shared or a fresh object is decided in
     * AppComponentImpl: getClubsRepository, for example, returns what a provider field holds,
     * while getUserService builds a new object on every call.
     */
    UserService getUserService();
    ClubsRepository getClubsRepository();
    UserRepository getUserRepository();
    SchoolRepository getSchoolRepository();

    SchoolService getSchoolService();
    BearerService getBearerService();

    ChangePinService getChangePinService();
    /**
     * In AppComponentImpl each view model getter constructs a new view model per call, so a screen
     * that needs to keep state must hold on to the instance it received instead of calling again.
     */
    MenuViewModel getMenuViewModel();
    SettingsViewModel getSettingsViewModel();
    SchoolDetailsViewModel getSchoolDetailsViewModel();
    PersonalDetailsViewModel getPersonalDetailsViewModel();
    StudentDetailsViewModel getStudentDetailsViewModel();
    PaymentHistoryViewModel getPaymentHistoryViewModel();
    ReportingViewModel getReportingViewModel();
    UsefulLinksMenuViewModel getUsefulLinksMenuViewModel();
    MessagingService getMessagingService();
    CypadService getCypadService();
    ChangeNotificationViewModel getChangeNotificationViewModel();

    AttendanceViewModel getAttendanceViewModel();

    ReportAbsenceViewModel getReportAbsenceViewModel();

    MessagingSharedViewModel getSharedMessagingViewModel();

    ClubsViewModel getClubsViewModel();
    DinnersViewModel getDinnersViewModel();
    /**
     * In AppComponentImpl this is the one getter that returns the same field-held object on every
     * call.
     */
    FirebaseRemoteConfigRepository getFirebaseRemoteConfigRepository();
    PaymentHistoryRepository getPaymentHistoryRepository();

    ClubsBookingsViewModel getClubsBookingsViewModel();
    HomeViewModel getHomeViewModel();
    ReportSummaryViewModel getReportViewModel();
    TimetableViewModel getTimetableViewModel();

    ConductViewModel getConductViewModel();

    /**
     * Fills fields of an activity that already exists instead of returning an object; it has to
     * run before the activity reads those fields.
     */
    void inject(LoginActivity loginActivity);

    /**
     * The activity receives the logger and client that were passed to create.
     */
    void inject(MainActivity mainActivity);
}
