/*
 * Names the screens that analytics logging reports. Each nested subclass is a single INSTANCE
 * carrying a fixed name string, and Logger reads that name for screen_name and, with Screen
 * appended, for screen_class. The name is set once and never changes.
 */
package com.zalletor.sga.simsParent.logging;

import g6.e_2;

public abstract class Screen {
    public static final int $stable = 0;
    private final String name;

    /**
     * The e_2 argument is ignored; every nested subclass passes null, and only the name reaches
     * the private constructor.
     */
    public Screen(String name, e_2 marker) {
        this(name);
    }

    private Screen(String name) {
        this.name = name;
    }

    /**
     * Returns the name exactly as given, so MemberDashboard logs screen_class
     * MemberDashboardScreen.
     */
    public final String getName() {
        return this.name;
    }

    /**
     * Each nested subclass has a private constructor, so its INSTANCE is the only object of that
     * type and the nine screens can be compared by identity.
     */
    public static final class MemberDashboard extends Screen {
        public static final int $stable = 0;
        public static final MemberDashboard INSTANCE = new MemberDashboard();

        private MemberDashboard() {
            super("MemberDashboard", null);
        }
    }

    public static final class Timetable extends Screen {
        public static final int $stable = 0;
        public static final Timetable INSTANCE = new Timetable();

        private Timetable() {
            super("Timetable", null);
        }
    }

    public static final class Report extends Screen {
        public static final int $stable = 0;
        public static final Report INSTANCE = new Report();

        private Report() {
            super("Report", null);
        }
    }

    public static final class ConductSummary extends Screen {
        public static final int $stable = 0;
        public static final ConductSummary INSTANCE = new ConductSummary();

        private ConductSummary() {
            super("ConductSummary", null);
        }
    }

    public static final class MultiMembers extends Screen {
        public static final int $stable = 0;
        public static final MultiMembers INSTANCE = new MultiMembers();

        private MultiMembers() {
            super("MultiMembers", null);
        }
    }

    public static final class UsefulLinks extends Screen {
        public static final int $stable = 0;
        public static final UsefulLinks INSTANCE = new UsefulLinks();

        private UsefulLinks() {
            super("UsefulLinks", null);
        }
    }

    public static final class ConductDetail extends Screen {
        public static final int $stable = 0;
        public static final ConductDetail INSTANCE = new ConductDetail();

        private ConductDetail() {
            super("ConductDetail", null);
        }
    }

    public static final class LoadingHome extends Screen {
        public static final int $stable = 0;
        public static final LoadingHome INSTANCE = new LoadingHome();

        private LoadingHome() {
            super("LoadingHome", null);
        }
    }

    /**
     * Conduct, ConductSummary and ConductDetail carry distinct names, so each logs as its own
     * screen_name and screen_class.
     */
    public static final class Conduct extends Screen {
        public static final int $stable = 0;
        public static final Conduct INSTANCE = new Conduct();

        private Conduct() {
            super("Conduct", null);
        }
    }
}
