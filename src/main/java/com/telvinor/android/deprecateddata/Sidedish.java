/*
 * Describes one side-dish group: a name, a type code and the choices it offers, all three of which
 * take part in equals and hashCode.
 */
package com.telvinor.android.deprecateddata;

import java.io.Serializable;
import java.util.ArrayList;

public class Sidedish implements Serializable {

	/**
	 * These are codes for the type field; because type is a String, matching them needs equals
	 * rather than ==.
	 */
	public static final String TYPE_SPINNER = "1";
	public static final String TYPE_CHECKBOX = "2";

	private String name;
	private String type;
	private ArrayList<Choice> choices;
	private static final long serialVersionUID = -7609673577766913959L;

	public Sidedish() {
	}

	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @param choices the choices to set
	 */
	public void setChoices(ArrayList<Choice> choices) {
		this.choices = choices;
	}

	/**
	 * @return the choices
	 */
	public ArrayList<Choice> getChoices() {
		return choices;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		final Sidedish sidedish = (Sidedish) o;

		// List equality compares elements pairwise in order, so the same choices in a different
		// order make two side dishes unequal.
		if (choices != null ? !choices.equals(sidedish.choices) : sidedish.choices != null) return false;
		if (name != null ? !name.equals(sidedish.name) : sidedish.name != null) return false;
		return type != null ? type.equals(sidedish.type) : sidedish.type == null;
	}

	@Override
	public int hashCode() {
		// Built from the same three fields as equals, each null counting as 0, so equal side
		// dishes hash equally.
		int result = (choices != null ? choices.hashCode() : 0);
		result = 31 * result + (name != null ? name.hashCode() : 0);
		result = 31 * result + (type != null ? type.hashCode() : 0);
		return result;
	}
}
