/*
 * Keeps all premium-calculation state in static fields. The core is an ordered list of FeiLvCal2
 * objects, one per zhuxian in the current combination, with a map from product code to list index;
 * nearly every method looks up its FeiLvCal2 through getFeiLvCal and delegates to it. addProduct
 * sorts products by rank into zhuxian and fujia registries and records radio groups and the codes
 * tied to radio groups, huomian or banding, which init(Product) and setZuheList use to filter
 * separate fujia. An init method runs first and wipes everything through clear; addZhuxianInZuHe
 * and deleteZhuxianInZuHe then grow or shrink the combination. Results are posted as
 * UpdateFeilvEvent on the default EventBus.
 */
package com.sollario.lorvatia.model;

import com.lorvatia.data.buy.InsuranceBuy;
import com.lorvatia.proto.InsuranceProto.Benefit;
import com.lorvatia.proto.InsuranceProto.InsuranceProduct;
import com.lorvatia.proto.InsuranceProto.PayType;
import com.lorvatia.proto.InsuranceProto.Product;
import com.sollario.lorvatia.activity.zuhe.ComboItem;
import com.sollario.lorvatia.event.UpdateFeilvEvent;
import com.sollario.lorvatia.util.LogUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class FeiLvCal {

	private static String mName = "";
	private static int mAge;

	private static int mSex;

	private static int mSmoke;
	/**
	 * Person-level defaults reset by clear; the per-product getters further down read the
	 * same-named fields of each FeiLvCal2, not these statics.
	 */
	private static boolean mToubaoRen;
	private static int mToubaoRenAge;
	private static int mToubaorenSex;
	private static int mToubaorenIndex;
	private static boolean mCanShuangHuomian;
	private static boolean mShuangHuomian;
	private static int mShuangHuomianAge;
	private static int mShuangHuomianIndex;
	private static boolean mTouBaoRenBeiBaorenSame;

	/**
	 * Invariant: each value in mFeiLvCalMap is a valid index into mFeiLvCals for the product code
	 * it is keyed by, so the map must be rebuilt whenever the list shrinks.
	 */
	public static ArrayList<FeiLvCal2> mFeiLvCals = new ArrayList<FeiLvCal2>();
	public static HashMap<Integer, Integer> mFeiLvCalMap = new HashMap<Integer, Integer>();
	/**
	 * Registries filled by addProduct: rank-0 products go to mZhuxianProducts and every other rank
	 * to mFujiaProducts, each code at most once.
	 */
	public static ArrayList<InsuranceProduct> mZhuxianProducts = new ArrayList();
	public static ArrayList<Integer> mTouBaorenHuomianProducts = new ArrayList();
	public static ArrayList<InsuranceProduct> mFujiaProducts = new ArrayList();
	public static ArrayList<Benefit> mRadioGroups = new ArrayList();

	/**
	 * Membership sets filled by addProduct: mAlreadyProducts dedupes product codes and
	 * mAlreadyRadioGroups dedupes radio-group codes; the other three hold codes that setZuheList
	 * and init(Product) keep out of the separate fujia list.
	 */
	static HashSet<Integer> mAlreadyProducts = new HashSet<Integer>();
	static HashSet<Integer> mAlreadyRadioGroups = new HashSet<Integer>();
	static HashSet<Integer> mProductsInRadioGroups = new HashSet<Integer>();
	static HashSet<Integer> mProductsInBanding = new HashSet<Integer>();
	static HashSet<Integer> mProductsInHuomian = new HashSet<Integer>();

	/**
	 * Rebuilt from scratch by setZuheList on every call.
	 */
	public static ArrayList<ComboItem> mZuheList = new ArrayList<ComboItem>();
	public static ArrayList<Integer> mZuheFujiaList = new ArrayList<Integer>();
	public static ArrayList<Integer> mZuheRadioList = new ArrayList<Integer>();

	public static ArrayList<Integer> mZuHeAdapterProducts = new ArrayList();
	public static ArrayList<Integer> mZuHeAdapterRadioGroups = new ArrayList();
	/**
	 * Selection state: init(Product) fills these from the bought products, and setZuheList reads
	 * them to mark items as selected.
	 */
	public static HashSet<Integer> mZuheFujis = new HashSet<Integer>();
	public static HashSet<Integer> mZuheRaidos = new HashSet<Integer>();

	/**
	 * Twelve distinct codes from 0 to 11; they are public and not final, so assigning one changes
	 * it for every reader.
	 */
	public static int DT_DURATION = 0;
	public static int DT_LINQUSHIJIAN = 1;
	public static int DT_BAOXIANQIJIAN = 2;
	public static int DT_LINGQUFANGSHI = 3;
	public static int DT_JIHUA = 4;
	public static int DT_AGE = 5;
	public static int DT_OTHER = 6;
	public static int DT_INIT = 7;
	public static int DT_SMOKE = 8;
	public static int DT_AREA = 9;
	public static int DT_LINGQUNIANXIAN = 10;
	public static int DT_LEI = 11;

	/**
	 * A code seen before is ignored entirely, so re-adding a product neither duplicates list
	 * entries nor refreshes its data.
	 */
	public static void addProduct(InsuranceProduct product) {
		if (!mAlreadyProducts.contains(product.getCode())) {
			// Only rank-0 products contribute radio groups and huomian or banding codes; any other
			// rank is just stored as a fujia.
			if (product.getRank() == 0) {
				mZhuxianProducts.add(product);
				for (int i = 0; i < product.getItemsCount(); i++) {
					int k = product.getItems(i).getCode();
					// A radio group shared by two zhuxian is recorded once, from the first product
					// that lists it.
					if (!mAlreadyRadioGroups.contains(k)) {
						mAlreadyRadioGroups.add(k);
						mRadioGroups.add(product.getItems(i));
						for (int j = 0; j < product.getItems(i).getCountsCount(); j++) {
							mProductsInRadioGroups.add(product.getItems(i).getCounts(j));
						}
					}
				}
				// benefitIds go both into the huomian set and into mTouBaorenHuomianProducts,
				// which is a list, so contains keeps it free of duplicates.
				for (int i = 0; i < product.getBenefitIdsCount(); i++) {
					mProductsInHuomian.add(product.getBenefitIds(i));
					if (!mTouBaorenHuomianProducts.contains(product.getBenefitIds(i))) {
						mTouBaorenHuomianProducts.add(product.getBenefitIds(i));
					}
				}
				for (int i = 0; i < product.getPeriodsCount(); i++) {
					mProductsInHuomian.add(product.getPeriods(i));
				}
				for (int i = 0; i < product.getDatesCount(); i++) {
					mProductsInHuomian.add(product.getDates(i));
				}
				for (int i = 0; i < product.getYearsCount(); i++) {
					mProductsInBanding.add(product.getYears(i));
				}
			} else {
				mFujiaProducts.add(product);
			}
			// Marked only after the lists are filled, but both branches end here, so every new
			// code is recorded.
			mAlreadyProducts.add(product.getCode());
		}
	}

	public static void addGroupFujia(int productid, int gruopid, int fujiaid, double baoe, int duration, int xufeifangshi, String mouduan) {
		getFeiLvCal(productid).addGroupFujia(gruopid, fujiaid, baoe, duration, xufeifangshi, mouduan);
	}

	/**
	 * Appends a new FeiLvCal2 to an existing combination; unlike init it clears nothing, and it
	 * returns false only when the code was never registered through addProduct.
	 */
	public static boolean addZhuxianInZuHe(int productid) {
		InsuranceProduct product = getProductByID(productid);
		if (product == null) {
			return false;
		}
		// every product that can be attached to this zhuxian
		ArrayList<InsuranceProduct> fujias = new ArrayList<InsuranceProduct>();
		// Collects candidates from ratios, benefitIds, periods, dates and every radio-group item;
		// codes not registered through addProduct yield null entries.
		for (int i = 0; i < product.getRatiosCount(); i++) {
			fujias.add(getProductByID(product.getRatios(i)));
		}
		for (int i = 0; i < product.getBenefitIdsCount(); i++) {
			fujias.add(getProductByID(product.getBenefitIds(i)));
		}
		for (int i = 0; i < product.getPeriodsCount(); i++) {
			fujias.add(getProductByID(product.getPeriods(i)));
		}
		for (int i = 0; i < product.getDatesCount(); i++) {
			fujias.add(getProductByID(product.getDates(i)));
		}
		for (int i = 0; i < product.getItemsCount(); i++) {
			for (int j = 0; j < product.getItems(i).getCountsCount(); j++) {
				fujias.add(getProductByID(product.getItems(i).getCounts(j)));
			}
		}
		FeiLvCal2 cal = new FeiLvCal2();
		mFeiLvCals.add(cal);
		// The map must point at the new index before getFeiLvCal can find the object to
		// initialise.
		mFeiLvCalMap.put(productid, mFeiLvCals.size() - 1);
		getFeiLvCal(productid).init(product, fujias);
		return true;
	}

	/**
	 * An event is posted only when the FeiLvCal2 reports success; on failure nothing is posted
	 * from here.
	 */
	public static void cal(int productid, int changedid) {
		if (getFeiLvCal(productid).cal(changedid)) {
			UpdateFeilvEvent event = new UpdateFeilvEvent(changedid, true, "", productid);
			EventBus.getDefault().post(event);
		}
	}

	public static boolean canBaofeiSuanBaoe(int productid) {
		return getFeiLvCal(productid).canBaofeiSuanBaoe();
	}

	/**
	 * Empties every registry and combination list and sets ages and indexes to -1 and the
	 * same-person flag to true; mSmoke is left as it was.
	 */
	public static void clear() {
		mFeiLvCals.clear();
		mFeiLvCalMap.clear();
		mZhuxianProducts.clear();
		mFujiaProducts.clear();
		mAlreadyProducts.clear();
		mAlreadyRadioGroups.clear();
		mProductsInRadioGroups.clear();
		mRadioGroups.clear();
		mProductsInHuomian.clear();
		mProductsInBanding.clear();
		mTouBaorenHuomianProducts.clear();

		mZuHeAdapterProducts.clear();
		mZuHeAdapterRadioGroups.clear();
		mZuheFujis.clear();
		mZuheRaidos.clear();

		mZuheList.clear();
		mZuheFujiaList.clear();
		mZuheRadioList.clear();

		mToubaoRen = false;
		mToubaoRenAge = -1;
		mToubaorenSex = 0;
		mToubaorenIndex = -1;
		mCanShuangHuomian = false;
		mShuangHuomian = false;
		mShuangHuomianAge = -1;
		mShuangHuomianIndex = -1;
		mTouBaoRenBeiBaorenSame = true;
		mName = "";
		mAge = -1;
		mSex = 0;
	}

	public static boolean containInsBuy(int productid, int code) {
		// Reads the FeiLvCal2's bought-product map directly, keyed by product code.
		return getFeiLvCal(productid).mbuys.containsKey(code);
	}

	public static void delFujia(int productid, int fujiaid) {
		getFeiLvCal(productid).delFujia(fujiaid);
	}

	/**
	 * Same deletion as delFujia, but returns false for an unknown zhuxian instead of letting
	 * getFeiLvCal throw.
	 */
	public static boolean deleteFujiaInZuHe(int productid, int fujiaid) {
		if (!mFeiLvCalMap.containsKey(productid)) {
			return false;
		}
		getFeiLvCal(productid).delFujia(fujiaid);
		return true;
	}

	public static boolean deleteRadioGroupInZuHe(int productid, int groupid) {
		if (!mFeiLvCalMap.containsKey(productid)) {
			return false;
		}
		// The group's bought product is looked up first because deletion works by product id; a
		// group with nothing bought returns false.
		InsuranceBuy buy = getFeiLvCal(productid).getGruopFujia(groupid);
		if (buy != null) {
			getFeiLvCal(productid).delFujia(buy.productId);
			return true;
		}
		return false;
	}

	public static boolean deleteZhuxianInZuHe(int productid) {
		if (!mFeiLvCalMap.containsKey(productid)) {
			return false;
		}
		// Unboxed to int so that remove deletes by position rather than by object value.
		int index = mFeiLvCalMap.get(productid);
		mFeiLvCals.remove(index);

		// Removing shifts every later entry down by one, so the map is rebuilt from the list: with
		// map {A:0, B:1, C:2}, removing B leaves list [A, C] and map {A:0, C:1}.
		mFeiLvCalMap.clear();

		for (int i = 0; i < mFeiLvCals.size(); i++) {
			mFeiLvCalMap.put(mFeiLvCals.get(i).getProduct().getCode(), i);
		}
		return true;
	}

	public static int getAge() {
		return mAge;
	}

	public static String getArea(int productid) {
		return getFeiLvCal(productid).mArea;
	}

	/**
	 * These getters return the FeiLvCal2's own lists, so callers see later changes and any edits
	 * they make reach the calculator.
	 */
	public static ArrayList<Integer> getAvailAbleBaoxianqijian(int productid) {
		return getFeiLvCal(productid).mAvailAbleBaoxianqijian;
	}

	public static ArrayList<Integer> getAvailAbleDurations(int productid) {
		return getFeiLvCal(productid).mAvailAbleDurations;
	}

	public static ArrayList<Integer> getAvailAbleLingqushijian(int productid) {
		return getFeiLvCal(productid).mAvailAbleLingqushijian;
	}

	public static ArrayList<String> getAvaileArea(int productid) {
		return getFeiLvCal(productid).mAvaileArea;
	}

	public static ArrayList<String> getAvaileJihua(int productid) {
		return getFeiLvCal(productid).mAvaileJihua;
	}

	public static ArrayList<String> getAvaileLei(int productid) {
		return getFeiLvCal(productid).mAvaileLei;
	}

	public static ArrayList<String> getAvaileLingqufangshi(int productid) {
		return getFeiLvCal(productid).mAvaileLingqufangshi;
	}

	public static ArrayList<Integer> getAvaileLingqunianxian(int productid) {
		return getFeiLvCal(productid).mAvaileLingqunianxian;
	}

	/**
	 * Union of the smoke options of every FeiLvCal2 in the combination, without duplicates and in
	 * first-seen order.
	 */
	public static ArrayList<Integer> getAvaileSmoke() {
		ArrayList<Integer> list = new ArrayList<Integer>();
		for (int i = 0; i < mFeiLvCals.size(); i++) {

			for (Integer k : mFeiLvCals.get(i).mAvaileSmoke) {
				if (!list.contains(k)) {
					list.add(k);
				}
			}
		}
		return list;
	}

	public static boolean getBaeiBaorenAndTouBaoRenSame() {
		return mTouBaoRenBeiBaorenSame;
	}

	public static double getBaoe(int productid) {

		return getFeiLvCal(productid).getBaoe();
	}

	public static double getBaofei(int productid) {

		return getFeiLvCal(productid).getBaofei();
	}

	public static int getBaoxianqijian(int productid) {

		return getFeiLvCal(productid).getBaoxianqijian();
	}

	public static boolean getCanShuangHuomian(int productid) {

		return getFeiLvCal(productid).mCanShuangHuomian;
	}

	public static Product getCopy(int productid) {

		return getFeiLvCal(productid).getCopy();
	}

	public static int getDuration(int productid) {
		return getFeiLvCal(productid).getDuration();
	}

	/**
	 * Largest maxAge among the combination's zhuxian, or among all registered zhuxian when the
	 * combination is empty; returns 0 when there are none.
	 */
	public static int getEndAge() {
		int ret = 0;
		ArrayList<InsuranceProduct> products = new ArrayList<InsuranceProduct>();
		if (mFeiLvCals.size() > 0) {
			for (int i = 0; i < mFeiLvCals.size(); i++) {
				products.add(mFeiLvCals.get(i).getProduct());
			}
		} else {
			for (int i = 0; i < mZhuxianProducts.size(); i++) {
				products.add(mZhuxianProducts.get(i));
			}
		}
		for (int i = 0; i < products.size(); i++) {
			ret = products.get(i).getFeeInfo().getMaxAge() > ret ? products.get(i).getFeeInfo().getMaxAge() : ret;
		}
		return ret;
	}

	/**
	 * Precondition: productid must be a key of mFeiLvCalMap; otherwise get returns null and
	 * unboxing it to an index throws NullPointerException.
	 */
	public static FeiLvCal2 getFeiLvCal(int productid) {
		return mFeiLvCals.get(mFeiLvCalMap.get(productid));
	}

	public static int getFenshu(int productid) {
		return getFeiLvCal(productid).getFenshu();
	}

	public static InsuranceProduct getFujiaMap(int productid, int fujiaid) {
		return getFeiLvCal(productid).fujiaMap.get(fujiaid);
	}

	/**
	 * Scans only each zhuxian's ratios list and returns the first match in list order, or -1 when
	 * none has it.
	 */
	public static int getFujiaZhuxianIDInCurrentZuhe(int fujiaid) {
		for (FeiLvCal2 cal : mFeiLvCals) {
			for (int j = 0; j < cal.getProduct().getRatiosCount(); j++) {
				if (cal.getProduct().getRatios(j) == fujiaid) {
					return cal.getProduct().getCode();
				}
			}
		}
		return -1;
	}

	public static ArrayList<InsuranceProduct> getFujias(int productid) {
		return getFeiLvCal(productid).mFujia;
	}

	public static InsuranceBuy getGruopFujia(int productid, int gruopid) {
		return getFeiLvCal(productid).getGruopFujia(gruopid);
	}

	public static double getGudingBaoe(int productid) {
		return getFeiLvCal(productid).mGudingBaoe;
	}

	public static InsuranceBuy getInsBuy(int productid, int code) {
		return getFeiLvCal(productid).mbuys.get(code);
	}

	public static String getJihua(int productid) {
		return getFeiLvCal(productid).getJihua();
	}

	public static String getLei(int productid) {
		return getFeiLvCal(productid).getLei();
	}

	public static String getLingqufangshi(int productid) {
		return getFeiLvCal(productid).getLingqufangshi();
	}

	public static int getLingqunianxian(int productid) {
		return getFeiLvCal(productid).mLingqunianxian;
	}

	public static int getLingqushijian(int productid) {
		return getFeiLvCal(productid).getLingqushijian();
	}

	public static ArrayList<InsuranceProduct> getMFujia(int productid) {
		return getFeiLvCal(productid).mFujia;
	}

	public static String getName() {
		return mName;
	}

	public static String getNotValidText(int productid) {
		return getFeiLvCal(productid).mNotValidText;
	}

	public static InsuranceProduct getProduct(int productid) {
		return getFeiLvCal(productid).getProduct();
	}

	public static double getProductBaofeiFromBaoe(int productid, InsuranceProduct product, double baoe) {
		return getFeiLvCal(productid).getProductBaofeiFromBaoe(product, baoe);
	}

	public static double getProductBaofeiFromBaoeDuration(int productid, InsuranceProduct product, double baoe, int duration) {
		return getFeiLvCal(productid).getProductBaofeiFromBaoeDuration(product, baoe, duration);
	}

	/**
	 * Linear search that checks zhuxian before fujia; returns null for codes never passed to
	 * addProduct.
	 */
	public static InsuranceProduct getProductByID(int id) {

		for (InsuranceProduct p : mZhuxianProducts) {
			if (p.getCode() == id) {
				return p;
			}
		}
		for (InsuranceProduct p : mFujiaProducts) {
			if (p.getCode() == id) {
				return p;
			}
		}
		return null;
	}

	public static Benefit getRadioGroupByID(int id) {

		for (Benefit p : mRadioGroups) {
			if (p.getCode() == id) {
				return p;
			}
		}
		return null;
	}

	/**
	 * Matches against radio-group item codes, not product codes, returning the first zhuxian that
	 * offers the group or -1.
	 */
	public static int getRadioGruopZhuxianIDInCurrentZuhe(int id) {
		for (FeiLvCal2 cal : mFeiLvCals) {
			for (int j = 0; j < cal.getProduct().getItemsCount(); j++) {
				if (cal.getProduct().getItems(j).getCode() == id) {
					return cal.getProduct().getCode();
				}
			}
		}
		return -1;
	}

	public static int getSex() {
		return mSex;
	}

	public static int getShuangHuomianIndex(int productid) {
		return getFeiLvCal(productid).mShuangHuomianIndex;
	}

	public static int getSmoke() {
		return mSmoke;
	}

	/**
	 * Smallest minAge, starting from 105, over the same product set as getEndAge; with products of
	 * minAge 18 and 0 it returns 0, and with none it returns 105.
	 */
	public static int getStartAge() {
		int ret = 105;
		ArrayList<InsuranceProduct> products = new ArrayList<InsuranceProduct>();
		if (mFeiLvCals.size() > 0) {
			for (int i = 0; i < mFeiLvCals.size(); i++) {
				products.add(mFeiLvCals.get(i).getProduct());
			}
		} else {
			for (int i = 0; i < mZhuxianProducts.size(); i++) {
				products.add(mZhuxianProducts.get(i));
			}
		}

		for (int i = 0; i < products.size(); i++) {
			ret = products.get(i).getFeeInfo().getMinAge() < ret ? products.get(i).getFeeInfo().getMinAge() : ret;
		}
		return ret;
	}

	public static boolean getToubaoRen(int productid) {
		return getFeiLvCal(productid).mToubaoRen;
	}

	public static int getToubaoRenAge() {

		return mToubaoRenAge;
	}

	public static int getToubaoRenIndex(int productid) {
		return getFeiLvCal(productid).mToubaorenIndex;
	}

	public static int getToubaoRenSex() {
		return mToubaorenSex;
	}

	public static double getZhuXianMinFace(int productid) {
		return getFeiLvCal(productid).getZhuXianMinFace();

	}

	public static double getZhuxianBaofei(int productid) {
		return getFeiLvCal(productid).getZhuxianBaofei();
	}

	/**
	 * A zhuxian code in the combination maps to itself; any other code maps to the first zhuxian
	 * whose bought products contain it, or -1.
	 */
	public static int getZhuxianID(int fujiaid) {
		for (FeiLvCal2 cal : mFeiLvCals) {
			if (cal.getProduct().getCode() == fujiaid) {
				return fujiaid;
			} else if (cal.mbuys.containsKey(fujiaid)) {
				return cal.getProduct().getCode();
			}
		}
		return -1;
	}

	/**
	 * Only valid calculators count: with premiums 100 and 50 where the second is invalid, the sum
	 * is 100.
	 */
	public static double getZuheBaofei() {
		double ret = 0;
		for (FeiLvCal2 cal : mFeiLvCals) {
			if (cal.isValid) {
				ret += (cal.getBaofei());
			}
		}
		return ret;
	}

	/**
	 * Returns the text of the first invalid calculator in list order, or an empty string when all
	 * are valid.
	 */
	public static String getZuheNotValidText() {
		for (FeiLvCal2 cal : mFeiLvCals) {
			if (!cal.isValid) {
				return cal.mNotValidText;
			}
		}
		return "";
	}

	public static boolean getmShuangHuomian(int productid) {
		return getFeiLvCal(productid).mShuangHuomian;
	}

	public static int getmShuangHuomianAge(int productid) {
		return getFeiLvCal(productid).mShuangHuomianAge;
	}

	public static int getmShuangHuomianIndex(int productid) {
		return getFeiLvCal(productid).mShuangHuomianIndex;
	}

	public static int hasSheBao(int productid) {
		return getFeiLvCal(productid).hasSheBao();
	}

	/**
	 * Looks only at zhuxian already in the combination, not at every registered zhuxian.
	 */
	public static boolean hasSmokeCondition() {
		boolean ret = false;
		for (int i = 0; i < mFeiLvCals.size(); i++) {
			if (mFeiLvCals.get(i).getProduct().getFeeInfo().getSmokeCount() > 0) {
				ret = true;
				break;
			}
		}
		return ret;
	}

	public static boolean hasZhuXianMinFace(int productid) {
		return getFeiLvCal(productid).hasZhuXianMinFace();

	}

	/**
	 * clear sets mAge and mToubaoRenAge to -1, so both checks after the calculator's init always
	 * fire here.
	 */
	public static void init(InsuranceProduct product, ArrayList<InsuranceProduct> fujias) {
		clear();
		FeiLvCal2 cal = new FeiLvCal2();
		mFeiLvCals.add(cal);
		// Registered in the map before addProduct so getFeiLvCal can find it later in this method.
		mFeiLvCalMap.put(product.getCode(), mFeiLvCals.size() - 1);

		addProduct(product);
		for (InsuranceProduct fujia : fujias) {
			addProduct(fujia);
		}
		getFeiLvCal(product.getCode()).init(product, fujias);
		if (mAge < 0) {
			// Assigned directly rather than through setAge, so no FeiLvCal2 receives this age
			// here.
			mAge = product.getFeeInfo().getMinAge();
		}
		if (mToubaoRenAge < 0) {
			// Runs after the calculator's init, so the FeiLvCal2 gets 18 through setToubaorenAge
			// and not during its own init.
			setToubaorenAge(18);
		}
	}

	/**
	 * Rebuilds the state from a saved Product: the primary contact becomes the only zhuxian and
	 * the beneficiaries its fujia candidates.
	 */
	public static void init(Product product) {
		clear();
		FeiLvCal2 cal = new FeiLvCal2();
		mFeiLvCals.add(cal);
		mFeiLvCalMap.put(product.getPrimaryContact().getCode(), mFeiLvCals.size() - 1);

		addProduct(product.getPrimaryContact());
		for (InsuranceProduct fujia : product.getBeneficiariesList()) {
			addProduct(fujia);
		}

		getFeiLvCal(product.getPrimaryContact().getCode()).init(product);
		if (mAge < 0) {
			mAge = product.getPrimaryContact().getFeeInfo().getMinAge();
		}
		if (mToubaoRenAge < 0) {
			setToubaorenAge(18);
		}

		// Sorts each bought product either into its radio group's code in mZuheRaidos or, unless
		// it is tied to a radio group, huomian or banding, into mZuheFujis.
		for (Integer i : getFeiLvCal(product.getPrimaryContact().getCode()).mbuys.keySet()) {
			if (getFeiLvCal(product.getPrimaryContact().getCode()).isRaidoGroup(i)) {
				mZuheRaidos.add(getFeiLvCal(product.getPrimaryContact().getCode()).getGroupIDByProductid(i));
			} else if (mProductsInRadioGroups.contains(i) || mProductsInHuomian.contains(i) || mProductsInBanding.contains(i)
					|| product.getPrimaryContact().getPayType() == PayType.PT_HUOMIAN) {
				// radio group, huomian and bound products are not listed as separate fujia
			} else {
				mZuheFujis.add(i);
			}
		}

	}

	public static boolean isBangding(int productid, int key) {
		return getFeiLvCal(productid).isBangding(key);
	}

	public static boolean isBaofeiSuanBaoe(int productid) {
		return getFeiLvCal(productid).isBaofeiSuanBaoe;
	}

	/**
	 * Checks only ratios lists, so products reachable only through benefitIds, periods, dates or
	 * radio groups give false.
	 */
	public static boolean isInCurrentZuheFujia(int productid) {

		for (FeiLvCal2 cal : mFeiLvCals) {
			for (int j = 0; j < cal.getProduct().getRatiosCount(); j++) {
				if (cal.getProduct().getRatios(j) == productid) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * The argument is compared with radio-group item codes despite its name.
	 */
	public static boolean isInCurrentZuheRadioGroup(int productid) {
		for (FeiLvCal2 cal : mFeiLvCals) {
			for (int j = 0; j < cal.getProduct().getItemsCount(); j++) {
				if (cal.getProduct().getItems(j).getCode() == productid) {
					return true;
				}
			}
		}
		return false;
	}

	public static boolean isProductInFujia(int productid, int key) {
		return getFeiLvCal(productid).isProductInFujia(key);
	}

	public static boolean isRaidoGroup(int productid, int key) {

		return getFeiLvCal(productid).isRaidoGroup(key);
	}

	public static boolean isValid(int productid) {

		return getFeiLvCal(productid).isValid;
	}

	public static boolean isYongjiao(int zhuxianid, InsuranceProduct f, int duration) {

		return getFeiLvCal(zhuxianid).isYongjiao(f, duration);

	}

	/**
	 * True for an empty combination, since there is nothing to fail.
	 */
	public static boolean isZuheValid() {
		for (FeiLvCal2 cal : mFeiLvCals) {
			if (!cal.isValid) {
				return false;
			}
		}
		return true;
	}

	public static void resetXuanXiang(int productid, int key) {
		getFeiLvCal(productid).resetXuanXiang(key);
	}

	/**
	 * Each calculator receives the caller's productid alongside the age.
	 */
	public static void setAge(int age, int productid) {
		mAge = age;
		for (int i = 0; i < mFeiLvCals.size(); i++) {
			mFeiLvCals.get(i).setAge(age, productid);
		}
	}

	public static void setArea(int productid, String area, int changedid) {
		getFeiLvCal(productid).setArea(area, changedid);
	}

	public static void setBaeiBaorenAndTouBaoRenSame(boolean same) {
		mTouBaoRenBeiBaorenSame = same;
	}

	public static void setBaoe(int productid, double baoe, int changedid) {
		LogUtil.warnMessage("setBaoe " + productid + " " + baoe + " " + changedid);
		getFeiLvCal(productid).setBaoe(baoe, changedid);
	}

	public static void setBaofei(int productid, double baofei, int changedid) {
		getFeiLvCal(productid).setBaofei(baofei, changedid);
	}

	public static void setBaofeiSuanBaoe(int productid, boolean suanbaoe) {
		getFeiLvCal(productid).isBaofeiSuanBaoe = suanbaoe;
	}

	public static void setBaoxianqijian(int productid, int key, int changedid) {
		getFeiLvCal(productid).setBaoxianqijian(key, changedid);
	}

	public static void setDuration(int productid, int key, int changedid) {
		getFeiLvCal(productid).setDuration(key, changedid);
	}

	public static void setFenshu(int productid, int key, int changedid) {
		getFeiLvCal(productid).setFenshu(key, changedid);
	}

	public static void setFujia(int productid, int fujia, double baoe, double baofei, int duration, int changedbuyid) {
		getFeiLvCal(productid).setFujia(fujia, baoe, baofei, duration, changedbuyid);
	}

	public static void setGudingBaoe(int productid, double gudingBaoe, int changedid) {
		getFeiLvCal(productid).setGudingBaoe(gudingBaoe, changedid);
	}

	public static void setJihua(int productid, String jihua, int changedid) {
		getFeiLvCal(productid).setJihua(jihua, changedid);
	}

	public static void setLei(int productid, String lei, int changedid) {
		getFeiLvCal(productid).setLei(lei, changedid);
	}

	public static void setLingqufangshi(int productid, String lingqufangshi, int changedid) {
		getFeiLvCal(productid).setLingqufangshi(lingqufangshi, changedid);
	}

	public static void setLingqunianxian(int productid, int lingqunianxian, int changedid) {
		getFeiLvCal(productid).setLingqunianxian(lingqunianxian, changedid);
	}

	public static void setLinqushijian(int productid, int k, int changedid) {
		getFeiLvCal(productid).setLinqushijian(k, changedid);
	}

	/**
	 * Writes each calculator's mName field directly instead of calling a setter on it.
	 */
	public static void setName(String name) {
		mName = name;
		for (int i = 0; i < mFeiLvCals.size(); i++) {
			mFeiLvCals.get(i).mName = name;
		}
	}

	/**
	 * Every FeiLvCal2 gets the value with -1 as its second argument rather than the productid
	 * passed in; setSmoke does the same.
	 */
	public static void setSex(int sex, int productid) {
		mSex = sex;
		for (int i = 0; i < mFeiLvCals.size(); i++) {
			mFeiLvCals.get(i).setSex(sex, -1);
		}
	}

	public static void setShuangHuomianIndex(int productid, int shuanghuomianIndex) {
		getFeiLvCal(productid).mShuangHuomianIndex = shuanghuomianIndex;
	}

	public static void setShuanghuomian(int productid, boolean shuanghuomian) {
		getFeiLvCal(productid).mShuangHuomian = shuanghuomian;
	}

	public static void setShuanghuomianAge(int productid, int shuanghuomianAge) {
		getFeiLvCal(productid).mShuangHuomianAge = shuanghuomianAge;
	}

	public static void setSmoke(int smoke, int productid) {
		mSmoke = smoke;
		for (int i = 0; i < mFeiLvCals.size(); i++) {
			mFeiLvCals.get(i).setSmoke(smoke, -1);
		}
	}

	public static void setToubaoren(int productid, boolean tobaoren) {
		getFeiLvCal(productid).mToubaoRen = tobaoren;
	}

	/**
	 * Pushed into every calculator's field directly and kept statically so that init's age check
	 * sees it.
	 */
	public static void setToubaorenAge(int toubaorenAge) {

		for (int i = 0; i < mFeiLvCals.size(); i++) {
			mFeiLvCals.get(i).mToubaoRenAge = toubaorenAge;
		}
		mToubaoRenAge = toubaorenAge;
	}

	public static void setToubaorenIndex(int productid, int toubaorenIndex) {
		getFeiLvCal(productid).mToubaorenIndex = toubaorenIndex;
	}

	public static void setToubaorenSex(int toubaorenSex) {

		for (int i = 0; i < mFeiLvCals.size(); i++) {
			mFeiLvCals.get(i).mToubaorenSex = toubaorenSex;
		}
		mToubaorenSex = toubaorenSex;
	}

	public static void setZhuXianStatus(int productid, boolean isValid, String noValidText) {
		getFeiLvCal(productid).setZhuXianStatus(isValid, noValidText);
	}

	/**
	 * Rebuilds the list shown for selection: with isZhuxian it holds every registered zhuxian
	 * flagged by whether it is in the combination, otherwise every radio group followed by the
	 * fujia that can be chosen separately.
	 */
	public static void setZuheList(boolean isZhuxian) {
		LogUtil.warnMessage("setZuheList " + isZhuxian);
		mZuheList.clear();

		if (isZhuxian) {
			for (InsuranceProduct product : mZhuxianProducts) {
				boolean isInCurrentZuhe = mFeiLvCalMap.containsKey(product.getCode());
				ComboItem item = new ComboItem(product, null, true, false, true, isInCurrentZuhe);
				mZuheList.add(item);
			}
		} else {
			for (Benefit radioGroup : mRadioGroups) {
				boolean isSelected = mZuheRaidos.contains(radioGroup.getCode());
				boolean isInCurrentZuhe = FeiLvCal.isInCurrentZuheRadioGroup(radioGroup.getCode());
				ComboItem item = new ComboItem(null, radioGroup, false, true, isInCurrentZuhe, isSelected);
				mZuheList.add(item);
			}

			for (InsuranceProduct product : mFujiaProducts) {
				// Same exclusion as in init(Product), except that here the fujia's own PayType is
				// tested, not the primary contact's.
				if (!mProductsInRadioGroups.contains(product.getCode()) && !mProductsInHuomian.contains(product.getCode())
						&& !mProductsInBanding.contains(product.getCode()) && product.getPayType() != PayType.PT_HUOMIAN) {
					boolean isSelected = mZuheFujis.contains(product.getCode());
					boolean isInCurrentZuhe = FeiLvCal.isInCurrentZuheFujia(product.getCode());
					LogUtil.warnMessage("setZuheList " + product.getAddress());
					ComboItem item = new ComboItem(product, null, false, false, isInCurrentZuhe, isSelected);
					mZuheList.add(item);
				}
			}
		}
	}

	/**
	 * Recalculates every calculator in list order, posting a success event per zhuxian; the first
	 * failure posts its text and stops, so no completion event follows.
	 */
	public static void zuheCal() {

		for (FeiLvCal2 cal : mFeiLvCals) {

			if (!cal.cal(-1)) {
				UpdateFeilvEvent event = new UpdateFeilvEvent(-1, false, cal.mNotValidText, cal.getProduct().getCode());
				EventBus.getDefault().post(event);
				return;
			}
			UpdateFeilvEvent event = new UpdateFeilvEvent(-1, true, "", cal.getProduct().getCode());
			EventBus.getDefault().post(event);
		}
		// A final event with product id -1 marks that the whole combination succeeded; for an
		// empty combination it is the only event.
		UpdateFeilvEvent event = new UpdateFeilvEvent(-1, true, "", -1);
		EventBus.getDefault().post(event);
	}

}
