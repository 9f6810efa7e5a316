package com.zalletor.sga.pupilpremium;

import androidx.fragment.app.Fragment;

/**
 * Common type of the pupil premium pages, so the loading page can hold whichever page comes next.
 */
public class PupilPremiumFragment extends Fragment {
}
