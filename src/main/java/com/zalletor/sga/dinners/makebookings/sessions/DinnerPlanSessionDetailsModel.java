/*
 * Serializable state for one bookable session: a fixed id and date, the allowed menu-choice ids, a
 * charge rate, and a mutable chosen menu choice.
 */
package com.zalletor.sga.dinners.makebookings.sessions;

import com.zalletor.sga.SectionItem;

import java.io.Serializable;
import java.util.List;

public class DinnerPlanSessionDetailsModel implements Serializable, SectionItem
{
	private static final long serialVersionUID = 1438689472128845222L;
	
	public Double chargeRate;
	public final long sessionId;
	/**
	 * This is package-private and is read directly by the booking row and the adapter.
	 */
	final List<Long> menuChoices;
	/**
	 * Null means no choice has been made; the adapter counts a session as selected only when this
	 * is set.
	 */
	public Long menuChoiceId = null;
	private final String date;
	private boolean selected;

	public DinnerPlanSessionDetailsModel(long sessionId, String date, List<Long> menuChoices, Double charge) {
		this.sessionId = sessionId;
		this.date = date;
		this.selected = false;
		this.menuChoices = menuChoices;
		chargeRate = charge;
	}

	public String getDate() {
		return date;
	}

	public boolean isSelected() { return selected; }

	public void setSelected(boolean selected) { this.selected = selected; }


}
