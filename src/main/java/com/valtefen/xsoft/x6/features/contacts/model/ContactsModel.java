/*
 * Loads and caches the contacts data for the current business: employees, the business list, the
 * contact schema (departments, user groups and contact classes), customers and friends. It also
 * sends add, rename and delete requests for contact classes and friends. Requests use either
 * Retrofit Call.enqueue or RxJava chains subscribed on io threads, and each is registered with
 * BaseModel's putCall under a string key. The business-list and schema chains add a map step on an
 * io thread that writes to the local DAOs before the main-thread callback runs. The schema step
 * reads the business id that onBusiness saves to UserPreference, and all results go to
 * OnContactsListener.
 */
package com.valtefen.xsoft.x6.features.contacts.model;

import android.text.TextUtils;
import android.util.Log;

import com.valtefen.xsoft.x6.AppRetrofitFactory;
import com.valtefen.xsoft.x6.UserPreference;
import com.valtefen.xsoft.x6.dao.BusinessDao;
import com.valtefen.xsoft.x6.dao.DaoHelper;
import com.valtefen.xsoft.x6.dao.DepartmentDao;
import com.valtefen.xsoft.x6.entity.contacts.Business;
import com.valtefen.xsoft.x6.entity.contacts.ContactResponse;
import com.valtefen.xsoft.x6.entity.contacts.ContactsClass;
import com.valtefen.xsoft.x6.entity.contacts.Customer;
import com.valtefen.xsoft.x6.entity.contacts.Department;
import com.valtefen.xsoft.x6.entity.contacts.Employee;
import com.valtefen.xsoft.x6.entity.contacts.Friend;
import com.valtefen.xsoft.x6.entity.contacts.UserGroup;
import com.valtefen.xsoft.x6.features.contacts.presenter.OnContactsListener;
import com.valtefen.xsoft.x6.http.OnHttpResponseListener;
import com.valtefen.xsoft.x6.http.OnRxHttpResponseListener;
import com.valtefen.xsoft.x6.http.RxHttpException;
import com.android.common.entity.HttpResponse;
import com.android.common.mvp.BaseModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ContactsModel extends BaseModel implements IContactsModel {
	private static final String TAG = "ContactsModel";
	private OnContactsListener mListener;
	public ContactsModel(OnContactsListener listener) {
		mListener = listener;
	}

	@Override
	public void loadBusinessEmployees(long businessid,long depId) {
		HashMap<String, Long> parm = new HashMap<>(1);
		parm.put("businessid", businessid);
		parm.put("depid", depId);
		Subscription call =AppRetrofitFactory.getApiService().getEmployees(parm)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new OnRxHttpResponseListener<ArrayList<Employee>>() {
					@Override
					public void onResponse(ArrayList<Employee> response, String msg) {
						// Employees are sorted in place by pinyin before delivery; a null or empty
						// list is passed on as it is.
						if (response != null && response.size() > 0) {
							Collections.sort(response, new EmployeeComparator());
						}
						mListener.onLoadEmployeeSuccess(response);
					}

					@Override
					public void onErrorResponse(String msg, boolean isNotLogin, int status) {
						mListener.onLoadEmployeeFailed(msg);
					}
				});
		putCall("loadBusinessEmployees", call);
	}

	@Override
	public void loadBusinessList() {
		// The map step runs onBusiness on an io thread, so the businesses are stored before the
		// main-thread callback fires.
		Subscription call = AppRetrofitFactory.getApiService().getRxBusinessList()
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.io())
				.map(new Func1<HttpResponse<ArrayList<Business>>, HttpResponse<ArrayList<Business>>>() {
					@Override
					public HttpResponse<ArrayList<Business>> call(HttpResponse<ArrayList<Business>> response) {
						// onBusiness throws RxHttpException for status 0, which turns this item
						// into an error for the subscriber instead of a response.
						onBusiness(response);
						return response;
					}
				})
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new OnRxHttpResponseListener<ArrayList<Business>>() {
					@Override
					public void onResponse(ArrayList<Business> response, String msg) {
						mListener.onLoadBusinessList(response);
					}

					@Override
					public void onErrorResponse(String msg, boolean isNotLogin, int status) {
						mListener.onLoadBusinessListFailed(msg);
					}
				});
		putCall("loadBusinessList", call);
	}

	@Override
	public void loadContactSchema(long businessid) {
		Map<String, Long> parm = new HashMap<>(1);
		parm.put("businessid",businessid);
		Subscription call =AppRetrofitFactory.getApiService().getContactSchema(parm)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
				.map(new Func1<HttpResponse<ContactResponse>, HttpResponse<ContactResponse>>() {
					@Override
					public HttpResponse<ContactResponse> call(HttpResponse<ContactResponse> response) {
						// onContact rewrites the local department, user-group and contact-class
						// tables on the io thread before the main-thread callback sees the
						// response.
						onContact(response);
						return response;
					}
				})
				.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OnRxHttpResponseListener<ContactResponse>() {
                    @Override
                    public void onResponse(ContactResponse response, String msg) {
                        mListener.onLoadContactSchema(response);
                    }

                    @Override
                    public void onErrorResponse(String msg, boolean isNotLogin, int status) {
                        mListener.onLoadContactSchemaFailed(msg);
                    }
                });
		putCall("loadContactSchema", call);
	}

	@Override
	public void loadContactSchemaNew(long businessid) {
		Map<String, Long> parm = new HashMap<>(1);
		parm.put("businessid",businessid);
		Subscription call =AppRetrofitFactory.getApiService().getContactSchemaNew(parm)
				.subscribeOn(Schedulers.io())
				.observeOn(Schedulers.io())
				.map(new Func1<HttpResponse<ContactResponse>, HttpResponse<ContactResponse>>() {
					@Override
					public HttpResponse<ContactResponse> call(HttpResponse<ContactResponse> response) {
						onContact(response);
						return response;
					}
				})
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new OnRxHttpResponseListener<ContactResponse>() {
					@Override
					public void onResponse(ContactResponse response, String msg) {
						mListener.onLoadContactSchema(response);
					}

					@Override
					public void onErrorResponse(String msg, boolean isNotLogin, int status) {
						mListener.onLoadContactSchemaFailed(msg);
					}
				});
		// This is registered under the same key as loadContactSchema.
		putCall("loadContactSchema", call);
	}

	@Override
	public void loadCustomers(final String stage) {

		Map<String, Object> parm = new HashMap<>(1);
		parm.put("stage",stage);
		Call<HttpResponse<ArrayList<Customer>>> call = AppRetrofitFactory.getApiService().getCustomers(parm);
		putCall("loadCustomers", call);
		call.enqueue(new OnHttpResponseListener<ArrayList<Customer>>() {
			@Override
			public void onResponse(ArrayList<Customer> response, String msg) {
				// The sort ignores case, so "alice" and "Bob" come out as alice, Bob.
				if (response != null && response.size() > 0) {
					Collections.sort(response, new CustomerComparator());
				}
				mListener.onLoadCustomer(response);
			}

			@Override
			public void onErrorResponse(String msg, boolean isNotLogin, int status) {
				mListener.onLoadFailed(msg);
			}
		});
	}

	@Override
	public void getCustomersNew(final String stage) {
		Map<String, Object> parm = new HashMap<>(1);
		parm.put("stage",stage);
		Call<HttpResponse<ArrayList<Customer>>> call = AppRetrofitFactory.getApiService().getCustomersNew(parm);
		putCall("loadCustomersnew", call);
		call.enqueue(new OnHttpResponseListener<ArrayList<Customer>>() {
			@Override
			public void onResponse(ArrayList<Customer> response, String msg) {
				if (response != null && response.size() > 0) {
					// Each pinyin is cut to its first character to form an index letter. "zhang"
					// becomes "z", a null or empty value becomes "#", and a first character that
					// is not an ASCII letter, such as "3", also becomes "#". After this step every
					// pinyin is non-empty, which check needs.
					for(Customer customer:response){
						if(!TextUtils.isEmpty(customer.getPinyin())){
							customer.setPinyin(customer.getPinyin().substring(0,1));
						}else{
							customer.setPinyin("#");
						}
						if(!check(customer.getPinyin())){
							customer.setPinyin("#");
						}
					}
					Collections.sort(response, new CustomerComparator());
				}
				mListener.onLoadCustomer(response);
			}

			@Override
			public void onErrorResponse(String msg, boolean isNotLogin, int status) {
				mListener.onLoadFailed(msg);
			}
		});
	}

	/**
	 * Only the first character is tested against a-z and A-Z. The string must be non-null and
	 * non-empty, because charAt(0) on "" throws StringIndexOutOfBoundsException.
	 */
	public static boolean check(String fstrData)
	{

		char c = fstrData.charAt(0);
		if (((c >= 'a') && (c <= 'z')) || ((c >= 'A') && (c <= 'Z')))
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	//获取好友列表，并将每个分组内的好友按拼音排序
	@Override
	public void loadFriendsAll() {
		Subscription call = AppRetrofitFactory.getApiService().getFriendsAll()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new OnRxHttpResponseListener<ArrayList<ContactsClass>>() {
					@Override
					public void onResponse(ArrayList<ContactsClass> response, String msg) {
						// A null response counts as zero classes and is still handed to the
						// listener; each class's friend list is sorted in place.
						int size = response != null ? response.size() : 0;
						ContactsClass cc;
						List<Friend> contacts;

						for (int i = 0; i < size; i++) {
							cc = response.get(i);
							contacts = cc.getContacts();
							if (contacts != null && contacts.size() > 0) {
								Collections.sort(contacts, new FriendComparator());
							}
						}
						mListener.onLoadFriendsAll(response);
					}

					@Override
					public void onErrorResponse(String msg, boolean isUnauthorized, int status) {
						mListener.onLoadFailed(msg);
					}
				});
		putCall("loadFriendsAll", call);
	}

	@Override
	public void addClass(final String className) {
        Map<String, String> params = new HashMap<>(1);
        params.put("name", className);
		Subscription call = AppRetrofitFactory.getApiService().addContactClass(params)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new OnRxHttpResponseListener<ContactsClass>() {
					@Override
					public void onResponse(ContactsClass response, String msg) {
						// The returned class is given the name that was requested, so the listener
						// sees the name passed to addClass.
						response.setName(className);
						mListener.onAddClass(response);
					}

					@Override
					public void onErrorResponse(String msg, boolean isUnauthorized, int status) {
						mListener.onAddClassFiled(msg);
					}
				});
		putCall("addClass", call);
	}

	@Override
	public void deleteClass(long id) {
        Map<String, Long> params = new HashMap<>(1);
        params.put("id", id);
		Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().deleteContactClass(params);
		putCall("addClass", call);

		call.enqueue(new OnHttpResponseListener<Object>() {
			@Override
			public void onResponse(Object response, String msg) {
				mListener.onDeleteClass(true, msg);
			}

			@Override
			public void onErrorResponse(String msg, boolean isUnauthorized, int status) {
				mListener.onDeleteClass(false, msg);
			}
		});
	}

	@Override
	public void editClassName(final long id, final String name) {
		Map<String, Object> params = new HashMap<>(2);
		params.put("id", id);
		params.put("name", name);
		Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().editContactClass(params);
		putCall("editClassName", call);

		call.enqueue(new OnHttpResponseListener<Object>() {
			@Override
			public void onResponse(Object response, String msg) {
				// On success the listener receives the new name instead of the server message.
				mListener.onEditClassName(true, name);
			}

			@Override
			public void onErrorResponse(String msg, boolean isUnauthorized, int status) {
				mListener.onDeleteClass(false, msg);
			}
		});
	}

	@Override
	public void deleteFriend(long uid) {
        Map<String, Object> params = new HashMap<>(1);
        params.put("uid", uid);
		Call<HttpResponse<Object>> call = AppRetrofitFactory.getApiService().deleteFriend(params);
		putCall("addClass", call);

		call.enqueue(new OnHttpResponseListener<Object>() {
			@Override
			public void onResponse(Object response, String msg) {
				mListener.onDeleteFriend(true, msg);
			}

			@Override
			public void onErrorResponse(String msg, boolean isUnauthorized, int status) {
				mListener.onDeleteFriend(false, msg);
			}
		});
	}

	/**
	 * This is a raw Comparator, so elements must be Employee with a non-null pinyin. compareTo is
	 * case-sensitive, so uppercase sorts before lowercase, for example "Z" before "a".
	 */
	static class EmployeeComparator implements Comparator {
		@Override
		public int compare(Object object1, Object object2) {// 实现接口中的方法
			Employee p1 = (Employee) object1; // 强制转换
			Employee p2 = (Employee) object2;
			return p1.getPinyin().compareTo(p2.getPinyin());
		}
	}
	/**
	 * This casts to Customer and needs a non-null pinyin; unlike the employee and friend orders,
	 * letter case is ignored.
	 */
	static class CustomerComparator implements Comparator {
		@Override
		public int compare(Object object1, Object object2) {// 实现接口中的方法
			Customer p1 = (Customer) object1; // 强制转换
			Customer p2 = (Customer) object2;
			return p1.getPinyin().compareToIgnoreCase(p2.getPinyin());
		}
	}

	private void onBusiness(HttpResponse<ArrayList<Business>> httpResponse) {
		// Status 0 aborts here, before anything is stored.
		if (httpResponse.getStatus() == 0) throw new RxHttpException(httpResponse);

		ArrayList<Business> businessList = httpResponse.getData();

		UserPreference userPreference = UserPreference.getInstance();
		long businessid = userPreference.getBusinessId();

		BusinessDao businessDao = DaoHelper.getBusinessDao();
		// The stored business table is replaced with the response data before the saved id is
		// checked against it.
		businessDao.clearAndCreate(httpResponse.getData());

		if (businessList != null) {
			boolean found = false;
			Business business;
			// The saved business id is kept only if it appears in the new list; otherwise it is
			// reset to 0. When the list is null, the saved id is left as it is.
			for (int i = 0, size = businessList.size(); i < size; i++) {
				business = businessList.get(i);
				if (businessid == business.getId()) {
					found = true;
					break;
				}
			}

			if (!found) {
				businessid = 0;
			}
		}

		// When no valid id is left, the first business becomes current: a saved id of 7 with ids
		// [3, 5] gives 3. An empty or null list leaves 0.
		if (businessid == 0 && businessList != null && !businessList.isEmpty()) {
			businessid = businessList.get(0).getId();
		}

		// The id is persisted here so that a later schema load in onContact looks up this
		// business.
		UserPreference.getInstance().setBusinessId(businessid);
	}

	private void onContact(HttpResponse<ContactResponse> httpResponse) {
		ContactResponse contactResponse = httpResponse.getData();


	 	if (contactResponse != null) {
			ArrayList<ContactsClass> classes = contactResponse.getContact();
			List<UserGroup> groups = contactResponse.getGroup();

			long businessid = UserPreference.getInstance().getBusinessId();
			Business business = DaoHelper.getBusinessDao().load(businessid);
			// Departments are rebuilt only when the current business exists in the local business
			// table that onBusiness fills; otherwise all departments are deleted.
			if (business != null) {
				//	i:创建部门
				DepartmentDao.dropTable(DaoHelper.getDepartmentDao().getDatabase(), true);
				DepartmentDao.createTable(DaoHelper.getDepartmentDao().getDatabase(), true);
				DaoHelper.getDepartmentDao().createOrUpdate(business.getId(), null);

				// orderid records the response order, so three departments get 0, 1 and 2.
				long num=0;
				if (contactResponse.getDepartments() != null) {
					for (Department de : contactResponse.getDepartments()) {
						de.setOrderid(num++);
						de.setBusinessId(business.getId());
						DaoHelper.getDepartmentDao().insert(de);
					}
				}
			} else {
				DaoHelper.getDepartmentDao().deleteAll();
			}

			// Groups and contact classes are saved whenever the payload is non-null, whether or
			// not the business was found.
			DaoHelper.getUserGroupDao().insertOrUpdate(groups);
			DaoHelper.getContactClassDao().createOrUpdate(classes);
		}

		// This logs the running thread's name, an io thread in both schema chains.
		Log.i(TAG, "currentThread2 " + Thread.currentThread().getName());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mListener = null;
	}

	/**
	 * This casts to Friend and compares pinyin case-sensitively, so every friend needs a non-null
	 * pinyin.
	 */
	static class FriendComparator implements Comparator {
		@Override
		public int compare(Object object1, Object object2) {// 实现接口中的方法
			Friend p1 = (Friend) object1; // 强制转换
			Friend p2 = (Friend) object2;
			return p1.getPinyin().compareTo(p2.getPinyin());
		}
	}


}
