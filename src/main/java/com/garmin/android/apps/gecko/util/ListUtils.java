package com.garmin.android.apps.gecko.util;

import java.util.List;

public class ListUtils
{
   private static final String TAG = "ListUtils";


   /**
    * Updates aToList to match aFromList, adding and removing items as necessary
    *
    * @param aFromList   model list to compare to
    * @param aToList     list in which to update and install elements to that match from list data
    * @param <T>         This is the value stored in both lists.  (class must implement equals and hashCode accordingly)
    */
   public static <T> void matchLists(final List<T> aFromList, final List<T> aToList)
   {
      // Remove any items in the to-list existing but not in from list
      for (int i = aToList.size() - 1; i >= 0; i--)
      {
         final T theElementToCheck = aToList.get(i);
         if (!aFromList.contains(theElementToCheck))
         {
            // Remove item
            aToList.remove(theElementToCheck);
         }
      }

      // Add any items existing in the from list but not in to list
      for (int i = 0, theSize = aFromList.size(); i < theSize; i++)
      {
         final T theItemToCheck = aFromList.get(i);
         if (!(aToList.contains(theItemToCheck)))
         {
            aToList.add(i, theItemToCheck);
         }
      }

      // lastly iterate over both lists and install to-list moving as needed to match from-list
      // This way index of modified objects don't changed
      for (int i = aFromList.size() - 1; i >= 0; i--)
      {
         final T theItemToCheck = aFromList.get(i);
         final int theIndex = aToList.indexOf(theItemToCheck);

         if (theIndex >= 0)
         {
            if (theIndex != i)
            {
               // Move to new position for now
               aToList.add(i, aToList.remove(theIndex));
            }
         } // else added to list in second loop so shouldn't be possible
      }
   }
}
