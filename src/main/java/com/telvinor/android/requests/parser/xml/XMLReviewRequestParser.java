/*
 * Collects reviews from an rr response into a ReviewRequestResult tied to the restaurant passed to
 * the constructor. rr start opens a list and raises ok. Each rv start creates a Rating that
 * processOkTag fills from the child-tag flags, and rv end appends it. rr end hands the list to the
 * result and clears ok.
 */
package com.telvinor.android.requests.parser.xml;

import com.telvinor.android.data.Rating;
import com.telvinor.android.data.Restaurant;
import com.telvinor.android.requests.parser.RequestParser;
import com.telvinor.android.requests.result.ReviewRequestResult;

import java.util.ArrayList;

public class XMLReviewRequestParser extends XMLGenericParser implements RequestParser
{

	private boolean inReview = false;
	private boolean inName = false;
	private boolean inTime = false;
	private boolean inDescription = false;
	private boolean inQuality = false;
	private boolean inDelivery = false;
	private boolean inSunday = false;
	private boolean inOrderMethod = false;

	private Rating newRating = null;
	private ArrayList<Rating> ratingList = null;

	/**
	 * The restaurant is set on the result up front, so the result carries it alongside the review
	 * list.
	 */
	public XMLReviewRequestParser(Restaurant restaurant)
	{
		requestResult = new ReviewRequestResult();
		((ReviewRequestResult) requestResult).setRestaurant(restaurant);
	}

	@Override
	protected boolean parseStartTag(String tag)
	{
		if(tag.equals("rr"))
		{
			ok = true;
			ratingList = new ArrayList<Rating>();
		}
		else if(tag.equals("rv"))
		{
			inReview = true;
			// A new Rating per rv, so values never leak between reviews.
			newRating = new Rating();
		}
		else if(tag.equals("nm"))
		{
			inName = true;
		}
		else if(tag.equals("ti"))
		{
			// ti raises inTime but still returns false, so the tag is reported as unhandled while
			// inTime stays up; any text passed to processOkTag then goes to setTime.
			inTime = true;
			return false;
		}
		else if(tag.equals("rm"))
		{
			inDescription = true;
		}
		else if(tag.equals("kw"))
		{
			inQuality = true;
		}
		else if(tag.equals("be"))
		{
			inDelivery = true;
		}
		else if(tag.equals("zo"))
		{
			inSunday = true;
		}
		else if(tag.equals("dm"))
		{
			inOrderMethod = true;
		}
		else
		{
			return false;
		}

		return true;
	}

	@Override
	protected boolean parseEndTag(String tag)
	{
		if(tag.equals("rr"))
		{
			((ReviewRequestResult) requestResult).setReviewList(ratingList);
			ratingList = null;
			ok = false;
		}
		else if(tag.equals("rv"))
		{
			inReview = false;
			// The null check skips the add when rv closes without a matching start.
			if(newRating != null)
			{
				ratingList.add(newRating);
				newRating = null;
			}
		}
		else if(tag.equals("nm"))
		{
			inName = false;
		}
		else if(tag.equals("ti"))
		{
			inTime = false;
			return false;
		}
		else if(tag.equals("rm"))
		{
			inDescription = false;
		}
		else if(tag.equals("kw"))
		{
			inQuality = false;
		}
		else if(tag.equals("be"))
		{
			inDelivery = false;
		}
		else if(tag.equals("zo"))
		{
			inSunday = false;
		}
		else if(tag.equals("dm"))
		{
			inOrderMethod = false;
		}
		else
		{
			return false;
		}

		return true;
	}

	/**
	 * Only text inside rv is accepted. Within it the first matching flag wins, and Sunday is true
	 * only for exactly "1".
	 */
	@Override
	protected boolean processOkTag(String refinedTag)
	{
		if(inReview)
		{
			if(inName)
			{
				newRating.setName(refinedTag);
			}
			else if(inTime)
			{
				newRating.setTime(refinedTag);
			}
			else if(inDescription)
			{
				newRating.setDescription(refinedTag);
			}
			else if(inQuality)
			{
				newRating.setQuality(refinedTag);
			}
			else if(inDelivery)
			{
				newRating.setDelivery(refinedTag);
			}
			else if(inSunday)
			{
				newRating.setSunday(refinedTag.equals("1") ? true : false);
			}
			else if(inOrderMethod)
			{
				newRating.setOrderMethod(refinedTag);
			}
		}
		else
		{
			return false;
		}

		return true;
	}
}
