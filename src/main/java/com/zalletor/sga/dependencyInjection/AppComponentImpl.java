/*
 * Implements AppComponent by hand. The constructor stores the six objects from the factory, wraps
 * them with c_2.a and builds one provider field per shared repository. Getters then either return
 * what a provider's get() gives or assemble a fresh object graph with new on every call, mixing
 * those repositories with newly built adapters, converters and localisation helpers. The inject
 * methods copy stored objects into activity fields through the MembersInjector helpers. Every
 * field is final and set during construction, either in the constructor or by its own initializer.
 */
package com.zalletor.sga.dependencyInjection;

import B7.V_2;

import I6.y_2;

import Q5.c_2;
import Q5.d_2;

import android.content.Context;

import com.zalletor.sga.SGACommon;
import com.zalletor.sga.attendance.AttendanceRepository;
import com.zalletor.sga.attendance.AttendanceRepository_Factory;
import com.zalletor.sga.attendance.AttendanceViewModel;
import com.zalletor.sga.attendance.ReportAbsenceRepository;
import com.zalletor.sga.attendance.ReportAbsenceViewModel;
import com.zalletor.sga.changePin.ChangePinService;
import com.zalletor.sga.clubs.bookings.ClubsBookingsViewModel;
import com.zalletor.sga.clubs.bookings.ClubsRepository;
import com.zalletor.sga.clubs.bookings.ClubsRepository_Factory;
import com.zalletor.sga.clubs.menu.ClubsMenuAdapter;
import com.zalletor.sga.clubs.menu.ClubsMenuService;
import com.zalletor.sga.clubs.menu.ClubsOverviewJSONConverter;
import com.zalletor.sga.clubs.menu.ClubsViewModel;
import com.zalletor.sga.common.DateLocalisation;
import com.zalletor.sga.cypad.services.CypadService;
import com.zalletor.sga.dinners.menu.DinnersMenuAdapter;
import com.zalletor.sga.dinners.menu.DinnersMenuService;
import com.zalletor.sga.dinners.menu.DinnersViewModel;
import com.zalletor.sga.home.AdvertRepository;
import com.zalletor.sga.home.AdvertRepository_Factory;
import com.zalletor.sga.home.MemberMenuAdapter;
import com.zalletor.sga.home.MenuConverter;
import com.zalletor.sga.home.MenuLocalisation;
import com.zalletor.sga.home.MenuRepository;
import com.zalletor.sga.home.MenuRepository_Factory;
import com.zalletor.sga.home.MenuService;
import com.zalletor.sga.home.MultiMemberMenuAdapter;
import com.zalletor.sga.home.menu.MenuViewModel;
import com.zalletor.sga.login.LoginActivity;
import com.zalletor.sga.login.LoginActivity_MembersInjector;
import com.zalletor.sga.login.UserService;
import com.zalletor.sga.messages.MessagingService;
import com.zalletor.sga.messages.messageShared.MessagingRepository;
import com.zalletor.sga.messages.messageShared.MessagingSharedViewModel;
import com.zalletor.sga.paymentHistory.PaymentHistoryRepository;
import com.zalletor.sga.paymentHistory.PaymentHistoryViewModel;
import com.zalletor.sga.personaldetails.ChangeNotificationRepository;
import com.zalletor.sga.personaldetails.ChangeNotificationViewModel;
import com.zalletor.sga.personaldetails.PersonalDetailsLocalisation;
import com.zalletor.sga.personaldetails.PersonalDetailsRepository;
import com.zalletor.sga.personaldetails.PersonalDetailsRepository_Factory;
import com.zalletor.sga.personaldetails.PersonalDetailsViewModel;
import com.zalletor.sga.reports.menu.ReportingLocalisation;
import com.zalletor.sga.reports.menu.ReportingMenuAdapter;
import com.zalletor.sga.reports.menu.ReportingMenuService;
import com.zalletor.sga.reports.menu.ReportingViewModel;
import com.zalletor.sga.schooldetails.MapRepository;
import com.zalletor.sga.schooldetails.SchoolDetailsViewModel;
import com.zalletor.sga.schools.SchoolRepository;
import com.zalletor.sga.schools.SchoolRepository_Factory;
import com.zalletor.sga.schools.SchoolService;
import com.zalletor.sga.settings.SettingsRepository;
import com.zalletor.sga.settings.SettingsRepository_Factory;
import com.zalletor.sga.settings.SettingsViewModel;
import com.zalletor.sga.simsParent.conduct.ConductViewModel;
import com.zalletor.sga.simsParent.data.BearerService;
import com.zalletor.sga.simsParent.data.ConductRepository;
import com.zalletor.sga.simsParent.data.ConductRepository_Factory;
import com.zalletor.sga.simsParent.data.SOSRepository;
import com.zalletor.sga.simsParent.data.SOSRepository_Factory;
import com.zalletor.sga.simsParent.data.remoteConfig.FirebaseRemoteConfigRepository;
import com.zalletor.sga.simsParent.home.HomeViewModel;
import com.zalletor.sga.simsParent.logging.Logger;
import com.zalletor.sga.simsParent.report.ReportSummaryViewModel;
import com.zalletor.sga.simsParent.timetable.TimetableViewModel;
import com.zalletor.sga.studentdetails.StudentDetailsViewModel;
import com.zalletor.sga.tabnavigation.MainActivity;
import com.zalletor.sga.tabnavigation.MainActivity_MembersInjector;
import com.zalletor.sga.usefulLinks.UsefulLinksMenuAdapter;
import com.zalletor.sga.usefulLinks.UsefulLinksMenuService;
import com.zalletor.sga.usefulLinks.UsefulLinksMenuViewModel;
import com.zalletor.sga.user.UserRepository;
import com.zalletor.sga.user.UserRepository_Factory;
import com.zalletor.sga.user.UserSettingsRepository;

import n5.m_2;

public final class AppComponentImpl implements AppComponent {

    /**
     * The raw objects from the factory are kept for getters and inject methods that build or fill
     * objects directly rather than through a provider.
     */
    public final y_2 okHttpClient;
    public final V_2 retrofit;
    public final m_2 converterFactory;
    public final SGACommon sgaCommon;

    public final Context context;

    public final Logger logger;

    // 1. Define each object using a provider (requests are served using 'get()')
    public final c_2<SGACommon> sgaCommonProvider;
    /**
     * Provider fields are never reassigned, and getters that share a repository call get() on the
     * same field instead of constructing the repository themselves.
     */
    public final d_2<MenuRepository> menuRepositoryProvider;
    public final d_2<SchoolRepository> schoolRepositoryProvider;
    public final d_2<PersonalDetailsRepository> personalDetailsRepositoryProvider;
    public final d_2<AttendanceRepository> attendanceRepositoryProvider;
    public final d_2<SOSRepository> sosRepositoryProvider;
    public final d_2<ConductRepository> conductRepositoryProvider;
    public final d_2<UserRepository> userRepositoryProvider;
    public final d_2<ClubsRepository> clubsRepositoryProvider;


    /**
     * Held as a field because the MenuRepository and AdvertRepository factories both receive it.
     */
    public final c_2<y_2> okHttpClientProvider;
    public final d_2<SettingsRepository> settingsRepositoryProvider;

    public final d_2<AdvertRepository> advertRepositoryProvider;

    /**
     * Most repository factories below take this provider, so the constructor assigns it before any
     * of them.
     */
    public final c_2<V_2> retrofitProvider;

    /**
     * This constructor does no null checks itself; it relies on AppComponentFactoryImpl having
     * dereferenced every argument first, so calling it directly with null stores the null.
     */
    public AppComponentImpl(y_2 okHttpClient,
                     Logger logger,
                     V_2 retrofit,
                     m_2 converterFactory,
                     SGACommon sgaCommon,
                     Context context
                     ) {
        // The dependencies passed into the factory method are set once only, here
        this.okHttpClient = okHttpClient;
        this.retrofit = retrofit;
        this.converterFactory = converterFactory;
        this.sgaCommon = sgaCommon;
        this.context = context;

        this.logger = logger;

        // 2. Create Providers for each dependency; the repositories are created once, on first use.
        // The parameters to the factory constructor are wrapped in Providers
        this.sgaCommonProvider = c_2.a(sgaCommon);
        this.okHttpClientProvider = c_2.a(okHttpClient);
        // Java rejects reading a blank final field by name before it is assigned, so
        // sgaCommonProvider and okHttpClientProvider must be set above this line, just as
        // retrofitProvider must be set before the school repository factory.
        this.menuRepositoryProvider = Q5.a_2.a(MenuRepository_Factory.create(
                sgaCommonProvider, okHttpClientProvider));
        // The argument order differs from MenuRepository's (client first, then common object) and
        // must follow each factory's own create signature.
        this.advertRepositoryProvider = Q5.a_2.a(AdvertRepository_Factory.create(okHttpClientProvider, sgaCommonProvider));
        // Assigned here, after the two repositories that don't take it and before every one that
        // does.
        this.retrofitProvider = c_2.a(retrofit);
        this.schoolRepositoryProvider = Q5.a_2.a(SchoolRepository_Factory.create(retrofitProvider,
                sgaCommonProvider));
        this.personalDetailsRepositoryProvider = Q5.a_2.a(PersonalDetailsRepository_Factory.create(
                sgaCommonProvider, retrofitProvider));
        this.attendanceRepositoryProvider = Q5.a_2.a(AttendanceRepository_Factory.create(sgaCommonProvider, retrofitProvider));
        this.sosRepositoryProvider = Q5.a_2.a(SOSRepository_Factory.create(retrofitProvider));
        this.conductRepositoryProvider = Q5.a_2.a(ConductRepository_Factory.create(retrofitProvider));
        this.userRepositoryProvider = Q5.a_2.a(UserRepository_Factory.create(retrofitProvider, sgaCommonProvider));
        // ConverterFactory is wrapped inline and not stored as a provider, since only the clubs
        // repository receives it this way; PaymentHistoryRepository is given the raw field
        // instead.
        this.clubsRepositoryProvider = Q5.a_2.a(ClubsRepository_Factory.create(retrofitProvider, c_2.a(converterFactory)));
        this.settingsRepositoryProvider = Q5.a_2.a(SettingsRepository_Factory.create(retrofitProvider));

    }

     @Override
    public void inject(LoginActivity loginActivity) {
        // Each call of this inject creates a new FirebaseRemoteConfigRepository for the activity,
        // so injecting twice gives two separate instances.
        LoginActivity_MembersInjector.injectHttpClient(loginActivity, okHttpClient);
        LoginActivity_MembersInjector.injectFirebaseRemoteConfigRepository(loginActivity,
                new FirebaseRemoteConfigRepository());
    }

    @Override
    public void inject(MainActivity mainActivity) {
        // The activity receives the stored logger and client objects themselves, not new ones.
        MainActivity_MembersInjector.injectLogger(mainActivity, logger);
        MainActivity_MembersInjector.injectHttpClient(mainActivity, okHttpClient);
    }

    // These functions let each view model retrieve the services that they need
    @Override
    public MenuViewModel getMenuViewModel() {
        // MenuRepositoryProvider.get() is called four times, feeding the service, both adapters
        // and the view model, and two separate MenuLocalisation objects are built, one for
        // MultiMemberMenuAdapter and one for MenuConverter.
        return new MenuViewModel(new MenuService(menuRepositoryProvider.get(),
                advertRepositoryProvider.get(), schoolRepositoryProvider.get(),
                new MemberMenuAdapter(menuRepositoryProvider.get(), sgaCommon),
                new MultiMemberMenuAdapter(menuRepositoryProvider.get(), sgaCommon,
                        new MenuLocalisation(sgaCommon)), new MenuConverter(new MenuLocalisation(sgaCommon))), menuRepositoryProvider.get());
    }

    @Override
    public SchoolRepository getSchoolRepository() {
        // Returns whatever the provider gives, the same source that the school detail, personal
        // detail, change notification, absence and school service getters use.
        return schoolRepositoryProvider.get();
    }

    @Override
    public SettingsViewModel getSettingsViewModel() {
        // Only the repository comes from a provider; the view model is new on every call.
        return new SettingsViewModel(settingsRepositoryProvider.get());
    }

    @Override
    public SchoolDetailsViewModel getSchoolDetailsViewModel() {
        // MapRepository is built fresh on each call from the raw fields, while the school
        // repository comes from its provider.
        return new SchoolDetailsViewModel(schoolRepositoryProvider.get(),
                new MapRepository(sgaCommon, retrofit));
    }

    @Override
    public PersonalDetailsViewModel getPersonalDetailsViewModel() {
        // Both arguments come from providers, so the repository objects are the ones other getters
        // also receive from those fields.
        return new PersonalDetailsViewModel(personalDetailsRepositoryProvider.get(), schoolRepositoryProvider.get());
    }

    @Override
    public StudentDetailsViewModel getStudentDetailsViewModel() {
        // PersonalDetailsLocalisation takes the Android context, whereas MenuLocalisation
        // elsewhere takes sgaCommon.
        return new StudentDetailsViewModel(personalDetailsRepositoryProvider.get(),
                new PersonalDetailsLocalisation(context));
    }

    @Override
    public PaymentHistoryViewModel getPaymentHistoryViewModel() {
        // Goes through getPaymentHistoryRepository, so each new view model receives its own newly
        // built repository.
        return new PaymentHistoryViewModel(getPaymentHistoryRepository());
    }

    @Override
    public ReportingViewModel getReportingViewModel() {
        // Only the menu repository comes from a provider; the converter, adapter and both
        // localisation helpers are new per call.
        return new ReportingViewModel(new ReportingMenuService(menuRepositoryProvider.get(),
                new MenuConverter(new MenuLocalisation(sgaCommon)), new ReportingMenuAdapter(),
                new ReportingLocalisation(context)));
    }

    @Override
    public UsefulLinksMenuViewModel getUsefulLinksMenuViewModel() {
        return new UsefulLinksMenuViewModel(new UsefulLinksMenuService(menuRepositoryProvider.get(),
                new UsefulLinksMenuAdapter(new MenuLocalisation(sgaCommon))));
    }

    @Override
    public MessagingService getMessagingService() {
        // Built from the raw fields on every call, with no provider involved.
        return new MessagingService(sgaCommon, okHttpClient);
    }

    @Override
    public CypadService getCypadService() {
        return new CypadService(retrofit, context);
    }

    @Override
    public ChangeNotificationViewModel getChangeNotificationViewModel() {
        // The notification repository is new per call, while the school repository comes from its
        // provider.
        return new ChangeNotificationViewModel(new ChangeNotificationRepository(retrofit),
                schoolRepositoryProvider.get());
    }

    @Override
    public AttendanceViewModel getAttendanceViewModel() {
        return new AttendanceViewModel(attendanceRepositoryProvider.get());
    }

    @Override
    public ReportAbsenceViewModel getReportAbsenceViewModel() {
        // The absence repository and DateLocalisation are created per call; only the school
        // repository is shared through its provider.
        return new ReportAbsenceViewModel(sgaCommon, new ReportAbsenceRepository(retrofit),
                schoolRepositoryProvider.get(), new DateLocalisation());
    }

    @Override
    public MessagingSharedViewModel getSharedMessagingViewModel() {
        // A new MessagingRepository is built on every call, so separate view models do not share
        // one repository object.
        return new MessagingSharedViewModel(new MessagingRepository(retrofit, sgaCommon));
    }

    @Override
    public ClubsViewModel getClubsViewModel() {
        // MenuConverter and ClubsOverviewJSONConverter each get their own MenuLocalisation, and
        // the whole service graph is rebuilt on each call.
        return new ClubsViewModel(
                new ClubsMenuService(menuRepositoryProvider.get(), new MenuConverter(new MenuLocalisation(sgaCommon)),
                        new ClubsMenuAdapter(sgaCommon), new ClubsOverviewJSONConverter(new MenuLocalisation(sgaCommon)))
        );
    }

    @Override
    public DinnersViewModel getDinnersViewModel() {
        // The same arrangement as the clubs menu, but without an overview converter.
        return new DinnersViewModel(
                new DinnersMenuService(menuRepositoryProvider.get(), new MenuConverter(new MenuLocalisation(sgaCommon)),
                        new DinnersMenuAdapter(sgaCommon))
        );
    }

    @Override
    public FirebaseRemoteConfigRepository getFirebaseRemoteConfigRepository() {
        // One instance for the application, so close() removes the listener that initialize() added;
        // distinct from the one injected into LoginActivity.
        return firebaseRemoteConfigRepository;
    }

    /**
     * Field initializers run before the constructor body, so this is set before any getter can be
     * reached; its position below the getter that reads it has no effect.
     */
    private final FirebaseRemoteConfigRepository firebaseRemoteConfigRepository = new FirebaseRemoteConfigRepository();

    @Override
    public PaymentHistoryRepository getPaymentHistoryRepository() {
        // Builds a new repository from the raw retrofit and converterFactory fields on every call,
        // unlike the clubs repository, which goes through a provider.
        return new PaymentHistoryRepository(retrofit, converterFactory);
    }

   @Override
   public ClubsRepository getClubsRepository() {
        // Reads the same provider as getClubsBookingsViewModel.
        return clubsRepositoryProvider.get();
    }

    @Override
    public ClubsBookingsViewModel getClubsBookingsViewModel() {
        // The bookings view model receives the object from the same provider that
        // getClubsRepository returns from.
        return new ClubsBookingsViewModel(clubsRepositoryProvider.get());
    }

    @Override
    public HomeViewModel getHomeViewModel() {
        // The home, report summary and timetable view models all take their repository from
        // sosRepositoryProvider.
        return new HomeViewModel(sosRepositoryProvider.get());
    }

    @Override
    public ReportSummaryViewModel getReportViewModel() {
        return new ReportSummaryViewModel(sosRepositoryProvider.get());
    }

    @Override
    public TimetableViewModel getTimetableViewModel() {
        return new TimetableViewModel(sosRepositoryProvider.get());
    }

    @Override
    public ConductViewModel getConductViewModel() {
        // ConductRepository's provider is used only here.
        return new ConductViewModel(conductRepositoryProvider.get());
    }

    @Override
    public UserService getUserService() {
        // A new UserService is built on every call from the raw client and common object.
        return new UserService(okHttpClient, sgaCommon);
    }

    @Override
    public SchoolService getSchoolService() {
        // The service is new per call, but the repository inside it comes from the shared
        // provider.
        return new SchoolService(schoolRepositoryProvider.get());
    }

    @Override
    public ChangePinService getChangePinService() {
        // Built per call and given only the raw client.
        return new ChangePinService(okHttpClient);
    }

    @Override
    public BearerService getBearerService() {
        // BearerService takes no dependencies from this component, and a new one is returned each
        // time.
        return new BearerService();
    }

    public UserSettingsRepository getUserSettingsRepository() {
        return new UserSettingsRepository(okHttpClient, sgaCommon);
    }

    @Override
    public y_2 getOkHttpClient() {
        // Returns the stored object, so every caller gets the same client that was passed to
        // create.
        return okHttpClient;
    }

    @Override
    public V_2 getRetrofit() {
        return retrofit;
    }

    @Override
    public Logger getLogger() {
        return logger;
    }

    @Override
    public UserRepository getUserRepository() {
        // Reads the same provider that was built in the constructor from retrofitProvider and
        // sgaCommonProvider.
        return userRepositoryProvider.get();
    }
}
