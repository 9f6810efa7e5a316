/*
 * Builds the list shown on the personal details screen from two repositories. personalDetails
 * fetches the member records and the school list as LiveData and joins them on a MediatorLiveData
 * through two MenuItemsUpdater instances. Each update calls combineMenuItems, which settles the
 * pending and failed cases, and toSchoolRecord, which turns the records into contacts, puts a
 * school header before each school's first contact and adds a gap item after every contact. The
 * view model holds only the two repositories.
 */
package com.zalletor.sga.personaldetails;

import T5.l_2;
import T5.n_2;
import T5.u_2;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.Y_2;

import com.zalletor.sga.Failure;
import com.zalletor.sga.IRepositoryResult;
import com.zalletor.sga.Pending;
import com.zalletor.sga.Success;
import com.zalletor.sga.components.schoolHeader.SchoolHeader;
import com.zalletor.sga.home.IMenuItem;
import com.zalletor.sga.home.MenuGapItem;
import com.zalletor.sga.schools.Branding;
import com.zalletor.sga.schools.School;
import com.zalletor.sga.schools.SchoolRepository;

import g6.j;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public final class PersonalDetailsViewModel extends ViewModel {
    public static final int $stable = 8;

    private final PersonalDetailsRepository personalDetailsRepository;

    private final SchoolRepository schoolRepository;

    public PersonalDetailsViewModel(PersonalDetailsRepository personalDetailsRepository, SchoolRepository schoolRepository) {
        j.f("personalDetailsRepository", personalDetailsRepository);
        j.f("schoolRepository", schoolRepository);
        this.personalDetailsRepository = personalDetailsRepository;
        this.schoolRepository = schoolRepository;
    }

    /**
     * Pending is checked first, so a pending source wins even when the other one has failed. A
     * failed school list still yields the records, with u_2.q used for the school lookup. Failed
     * personal details are passed on as they are. Any other combination throws.
     */
    final IRepositoryResult<List<IMenuItem>> combineMenuItems(IRepositoryResult<List<SchoolRecordDto>> personalDetails, IRepositoryResult<List<School>> schools) {
        if ((personalDetails instanceof Pending) || (schools instanceof Pending)) {
            return new Pending();
        }
        if (personalDetails instanceof Failure) {
            // The same Failure object is returned, and the cast only changes its declared element
            // type, because generics are erased at run time.
            return (IRepositoryResult) personalDetails;
        }
        if ((personalDetails instanceof Success) && (schools instanceof Success)) {
            return new Success(toSchoolRecord((List) ((Success) personalDetails).getValue(), (List) ((Success) schools).getValue()));
        }
        if ((personalDetails instanceof Success) && (schools instanceof Failure)) {
            return new Success(toSchoolRecord((List) ((Success) personalDetails).getValue(), u_2.q));
        }
        // This line is also reached when either argument is null, because instanceof is false for
        // null. throwUnchecked never returns, so the throw keyword here only satisfies the
        // compiler.
        throw throwUnchecked(new Exception("Not implemented"));
    }

    private final List<IMenuItem> toSchoolRecord(List<SchoolRecordDto> records, List<School> schools) {
        // The comparator passed to l_2.p0 compares records by school name through o4.a_2.k, while
        // the grouping below goes by school ID.
        List<SchoolRecordDto> sortedRecords = l_2.p0(records, new Comparator<SchoolRecordDto>() {
            @Override
            public final int compare(SchoolRecordDto schoolRecordDto, SchoolRecordDto otherSchoolRecordDto) {
                return o4.a_2.k(schoolRecordDto.getSchoolName(), otherSchoolRecordDto.getSchoolName());
            }
        });
        ArrayList contacts = new ArrayList(n_2.U(sortedRecords, 10));
        for (SchoolRecordDto schoolRecordDto : sortedRecords) {
            // Only the fields the menu needs are carried over: isEnabled, contactID and
            // relationships from the record are not passed to Contact.
            contacts.add(new Contact(schoolRecordDto.getSchoolName(), schoolRecordDto.getSchoolID(), schoolRecordDto.getMemberID(), schoolRecordDto.getFullName(), schoolRecordDto.getEmail(), schoolRecordDto.getMobile(), schoolRecordDto.getAddress(), schoolRecordDto.getMedicalConditions(), schoolRecordDto.getContactMethodDescription()));
        }
        ArrayList menuItems = new ArrayList();
        Iterator contactIterator = contacts.iterator();
        while (contactIterator.hasNext()) {
            Contact contact = (Contact) contactIterator.next();
            // A school header goes before the first contact of each school
            Object firstOfSchool;
            // This search scans the whole contact list for every contact, so the work grows with
            // the square of the number of contacts. A later contact of a school that does not sit
            // next to that school's first contact gets no header and appears under the preceding
            // school's header.
            Iterator sameSchoolIterator = contacts.iterator();
            while (true) {
                if (!sameSchoolIterator.hasNext()) {
                    firstOfSchool = null;
                    break;
                }
                firstOfSchool = sameSchoolIterator.next();
                if (((Contact) firstOfSchool).getSchoolID() == contact.getSchoolID()) {
                    break;
                }
            }
            if (j.a(firstOfSchool, contact)) {
                Object matchingSchool;
                Iterator schoolIterator = ((Iterable) schools).iterator();
                while (true) {
                    if (!schoolIterator.hasNext()) {
                        matchingSchool = null;
                        break;
                    }
                    matchingSchool = schoolIterator.next();
                    if (((School) matchingSchool).getId() == contact.getSchoolID()) {
                        break;
                    }
                }
                School school = (School) matchingSchool;
                // When no school has the contact's ID, branding stays null and the header is built
                // with a null colour, banner and logo.
                Branding branding = school != null ? school.getBranding() : null;
                SchoolHeader.Companion companion = SchoolHeader.Companion;
                long schoolID = contact.getSchoolID();
                String schoolName = contact.getSchoolName();
                String colourHex = branding != null ? branding.getColourHex() : null;
                Long bannerImageId = branding != null ? branding.getBannerImageId() : null;
                menuItems.add(companion.getModel(schoolID, schoolName, colourHex, bannerImageId, branding != null ? branding.getLogoImageId() : null));
            }
            menuItems.add(contact);
            // Every contact is followed by a MenuGapItem, so records for school IDs 5, 5 and 7
            // give header, contact, gap, contact, gap, header, contact, gap.
            menuItems.add(new MenuGapItem());
        }
        return menuItems;
    }

    /**
     * Each call builds a new MediatorLiveData and calls get on both repositories again, and the
     * mediator listens to its sources only while it has an active observer.
     */
    public final LiveData<IRepositoryResult<List<IMenuItem>>> personalDetails(String authToken) {
        MediatorLiveData mediatorLiveData = new MediatorLiveData();
        // authToken goes only to the personal details repository, and the school list is fetched
        // without it.
        MutableLiveData personalDetailsSource = this.personalDetailsRepository.get(authToken);
        MutableLiveData schoolsSource = this.schoolRepository.get();
        MenuItemsUpdater personalDetailsUpdater = new MenuItemsUpdater(mediatorLiveData, this, personalDetailsSource, schoolsSource, 0);
        mediatorLiveData.addSource(personalDetailsSource, new Y_2(4, personalDetailsUpdater));
        MenuItemsUpdater schoolsUpdater = new MenuItemsUpdater(mediatorLiveData, this, personalDetailsSource, schoolsSource, 1);
        mediatorLiveData.addSource(schoolsSource, new Y_2(4, schoolsUpdater));
        return mediatorLiveData;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException throwUnchecked(Throwable thrown) throws T {
        // The unchecked cast to T makes the compiler treat the throw as unchecked, so the original
        // checked Exception propagates unwrapped, and the RuntimeException return type lets
        // callers write throw in front of the call.
        throw (T) thrown;
    }
}
