/*
 * Helpers for the home menu. mapToSelectedMember narrows a result holding all schools down to the
 * one school with a given guid; it keeps Pending and turns every other outcome into Failure.
 * findUsefulLinks reads a flat list of name/value customisations and turns up to four caption/url
 * key pairs into UsefulLink entries. It then hands those entries to T5.l_2.p0 with the lowercase
 * caption comparator.
 */
package com.zalletor.sga.simsParent.home;

import com.zalletor.sga.Failure;
import com.zalletor.sga.IRepositoryResult;
import com.zalletor.sga.Pending;
import com.zalletor.sga.Success;
import com.zalletor.sga.login.SchoolInformation;
import com.zalletor.sga.simsParent.models.Customisation;
import com.zalletor.sga.simsParent.usefullinks.UsefulLink;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;

public final class MenuHelper {
    public static final int $stable = 0;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        private Companion() {
        }

        /**
         * Takes a g6.e_2 argument only as a way to reach the private constructor; the argument
         * itself is ignored.
         */
        public Companion(g6.e_2 marker) {
            this();
        }

        public final IRepositoryResult<SchoolInformation> mapToSelectedMember(IRepositoryResult<List<SchoolInformation>> result, String schoolGuid) {
            g6.j.f("result", result);
            if (result instanceof Success) {
                // Scans the schools in list order and keeps the first one whose guid passes the
                // g6.j.a check against schoolGuid. If no school matches, the result is Failure
                // rather than an empty Success.
                Iterator it = ((Iterable) ((Success) result).getValue()).iterator();
                Object candidate;
                while (true) {
                    if (!it.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = it.next();
                    if (g6.j.a(((SchoolInformation) candidate).getSchoolGuid(), schoolGuid)) {
                        break;
                    }
                }
                SchoolInformation schoolInformation = (SchoolInformation) candidate;
                return schoolInformation != null ? new Success(schoolInformation) : new Failure();
            }
            // A Failure input, or any other result type, becomes a new Failure.
            return result instanceof Pending ? new Pending() : new Failure();
        }

        public final List<UsefulLink> findUsefulLinks(List<Customisation> list) {
            g6.j.f("customisations", list);
            Iterable iterable = (Iterable) list;
            // The map capacity is derived from the list size through T5 helpers, with a floor of
            // 16.
            int sizeOrDefault = T5.n_2.U(iterable, 10);
            int capacity = T5.B_2.D(sizeOrDefault);
            if (capacity < 16) {
                capacity = 16;
            }
            LinkedHashMap valuesByName = new LinkedHashMap(capacity);
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Customisation customisation = (Customisation) it.next();
                // A later customisation with the same name overwrites an earlier one, so the last
                // value wins.
                valuesByName.put(customisation.getName(), customisation.getValue());
            }
            // Caption/url customisation key pairs, one per link tile.
            ArrayList tiles = T5.m_2.S(new S5.h_2[]{new S5.h_2("caption1", "url1"), new S5.h_2("caption2", "url2"), new S5.h_2("caption3", "url3")});
            Iterator it2 = iterable.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    // This is reached only when no customisation is named custom-tile-enabled, and
                    // that includes an empty list. In that case the method throws instead of
                    // returning the three standard tiles.
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                Customisation customisation2 = (Customisation) it2.next();
                // The first entry with this name decides, even though the map kept the last one.
                // When its value passes the g6.j.a check with "true", a fourth tile keyed by
                // custom-tile-caption and custom-tile-url is added.
                if (g6.j.a(customisation2.getName(), "custom-tile-enabled")) {
                    if (g6.j.a(customisation2.getValue(), "true")) {
                        tiles.add(new S5.h_2("custom-tile-caption", "custom-tile-url"));
                    }
                    ArrayList links = new ArrayList();
                    Iterator it3 = tiles.iterator();
                    while (true) {
                        UsefulLink usefulLink = null;
                        if (!it3.hasNext()) {
                            // Tiles are tried in the order caption1, caption2, caption3, then the
                            // custom tile. Only tiles with a usable caption and url produce links.
                            return T5.l_2.p0(links, new MenuHelper$Companion$findUsefulLinks$$inlined$sortedBy$1());
                        }
                        S5.h_2 tile = (S5.h_2) it3.next();
                        String captionKey = (String) tile.q;
                        String urlKey = (String) tile.r;
                        String caption = (String) valuesByName.get(captionKey);
                        if (caption != null) {
                            // A caption for which o6.n_2.U holds counts as missing, and the tile
                            // is dropped.
                            if (o6.n_2.U(caption)) {
                                caption = null;
                            }
                            if (caption != null) {
                                String shortCaption = o6.f_2.y0(40, caption);
                                // A caption longer than 40 characters is shortened and gets three
                                // dots appended, making it 43 characters long.
                                if (caption.length() > 40) {
                                    shortCaption = shortCaption.concat("...");
                                }
                                // The url is looked up only once the caption is usable. A missing
                                // url, or one for which o6.n_2.U holds, also drops the tile.
                                String url = (String) valuesByName.get(urlKey);
                                if (url != null) {
                                    if (o6.n_2.U(url)) {
                                        url = null;
                                    }
                                    if (url != null) {
                                        if (!o6.n_2.Y(url, "http://", false) && !o6.n_2.Y(url, "https://", false)) {
                                            url = "http://".concat(url);
                                        }
                                        usefulLink = new UsefulLink(shortCaption, url);
                                    }
                                }
                            }
                        }
                        if (usefulLink != null) {
                            links.add(usefulLink);
                        }
                    }
                }
            }
        }
    }
}
