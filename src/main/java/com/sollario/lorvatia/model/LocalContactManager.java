/*
 * Orders the shared static contact list and builds an index giving the position where each
 * letter's contacts start, from a to z. The constructor clears both lists. sortAllLocalContact
 * must then run after mContacts is filled and before getLocalSectionFromChar reads the index; it
 * posts PackageBooleanHolder when it is done.
 */
package com.sollario.lorvatia.model;

import android.util.Log;

import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;

import com.sollario.lorvatia.event.PackageBooleanHolder;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class LocalContactManager {


    public static ArrayList<ContactInfo> mContacts = new ArrayList<ContactInfo>();
    private static ArrayList<Integer> mSections = new ArrayList<Integer>();

    static HanyuPinyinOutputFormat format;

    public LocalContactManager()  {
        mContacts.clear();
        mSections.clear();
        format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
    }

    /**
     * Expects a lowercase letter or '@'. '@' and any character outside a..z return the last entry,
     * which is the count of a..z contacts. Throws if the index has not been built yet.
     */
    public static int getLocalSectionFromChar(char c)  {
        int value = 0;
        if (c == '@')  {
            value = mSections.get(mSections.size() - 1);
        }
        else   {
            for (int j =0; j<mSections.size();j++)   {
                Log.v("TAG", j + "->" + mSections.get(j));
            }
            // The index c - 97 maps 'a' to 0. Example: sort letters a, a, c give sections a=0,
            // b=2, c=2, d..z=3 and an end entry of 3, so 'b' returns 2, the start of the next
            // letter present.
            if ((c - 97) < mSections.size() && (c - 97)>=0)  {
                value =  mSections.get(c-97);
            }
            else   {
                value = mSections.get(mSections.size() - 1);
            }
        }

        return value;
    }

    /**
     * Swaps a pair whenever ContactManager.compareTwoString returns false for it, so the order is
     * whatever that test defines, at a cost of n² comparisons. Every contact needs non-empty sort
     * letters for the charAt(0) below.
     */
    public static void sortAllLocalContact()  {
        for (int i = 0; i< mContacts.size(); i++)   {
            for (int j = i + 1 ; j< mContacts.size(); j ++)   {
                if (ContactManager.compareTwoString(mContacts.get(i).getSortLetters(),
                        mContacts.get(j).getSortLetters()) == false)   {
                    Collections.swap(mContacts, i, j);
                }
            }
        }
        //init mSections
        HashMap<Character,Integer> map = new HashMap<>();
        for (int k = 0; k<mContacts.size();k ++)   {
            char c = mContacts.get(k).getSortLetters().toLowerCase().charAt(0);
            int count = map.containsKey(c) ? map.get(c) + 1 : 1;
            map.put(c, count);
        }
        mSections.clear();
        int location = 0;
        for (int m=0; m<26;m++)   {
            mSections.add(location);
            location = map.containsKey((char)(m + 97)) ? location + map.get((char)(m+97)) : location + 0;
        }
        mSections.add(location);
        EventBus.getDefault().post(new PackageBooleanHolder(true));
    }

}
