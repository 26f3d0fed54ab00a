/*
 * Carries a list of Rating objects together with one Restaurant, both set and read as whole
 * references.
 */
package com.telvinor.android.requests.result;

import com.telvinor.android.data.Rating;
import com.telvinor.android.data.Restaurant;

import java.util.ArrayList;

public class ReviewRequestResult extends RequestResult {

	/**
	 * Null until setReviewList is called; callers get the same list instance that was stored.
	 */
	private ArrayList<Rating> reviewList;
	private Restaurant restaurant;
	
	public ArrayList<Rating> getReviewList() {
		return reviewList;
	}
	
	public void setReviewList(ArrayList<Rating> reviewList) {
		this.reviewList = reviewList;
	}
	
	public Restaurant getRestaurant() {
		return restaurant;
	}
	
	public void setRestaurant(Restaurant restaurant) {
		this.restaurant = restaurant;
	}
}
