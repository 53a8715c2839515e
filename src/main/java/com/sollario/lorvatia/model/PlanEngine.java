/*
 * Process-wide static holder for plan data: protobuf builders for family, child, self, spouse and
 * the two debt kinds, plus a yes/no flag for each section. The setters only store the reference
 * they receive, so later edits to a passed builder are seen by every reader. Nothing here copies,
 * resets or synchronizes this shared state.
 */
package com.sollario.lorvatia.model;

import com.lorvatia.proto.InsuranceProto;

import java.util.HashMap;

public class PlanEngine
{
	public static InsuranceProto.ItemList mFamilyResult;
	
	
	public static InsuranceProto.ClientInfo.Builder familyBuilder = null;
	
	
	public static boolean mHasOtherCompanyProducts;
	public static boolean mHasChild;
	public static InsuranceProto.Contact.Builder childBuilder = null;
	
	//房贷
	public static boolean mHasFangdai;
	
	//其他贷款
	public static boolean mHasQitadaikuan;
	
	//赡养
	public static boolean mHasShanyang;
	
	//配偶赡养
	public static  boolean mHasPeiouShanyang;
	
	//配偶保单
	public static boolean mHasPeiou;
	
	public static InsuranceProto.Quote.Builder meBuilder = null;
	public static InsuranceProto.Quote.Builder peiouBuilder = null;
	
	//房贷
	public static InsuranceProto.ClaimRecord.PropertyInfoBuilder houseDebtBuilder = null;
	//其他贷款
	public static InsuranceProto.ClaimRecord.PropertyInfoBuilder otherDebtBuilder = null;
	
	/**
	 * The map starts empty and the pick value starts at -1; this class never writes either of them
	 * after that.
	 */
	public static HashMap<Integer, Integer> mFamilyPicks = new HashMap<Integer, Integer>();
	public static Integer mFramilyPickActivityPick = -1;
	
	
	public static void setChild(InsuranceProto.Contact.Builder child){
	    childBuilder = child;
    }
	/**
	 * Does nothing; all state stays as the field initializers left it.
	 */
	public static void init(){}

	
	public static void setFamily(InsuranceProto.ClientInfo.Builder family){
	    familyBuilder = family;
    }
	
	public static void setMe(InsuranceProto.Quote.Builder me){
	    meBuilder = me;
    }
	
	public static void setPeiOu(InsuranceProto.Quote.Builder peiou){
	    peiouBuilder = peiou;
	}
}
