/*
 * Reads the device's phone contacts through a ContentResolver off the main thread and reports the
 * results to a presenter listener on the Android main thread. Both loading and searching go
 * through PhoneContactUtils.loadAllContacts. searchPhone filters the loaded contacts by phone
 * prefix, and getLetters collects the distinct index letters. The "AndLetter" variants deliver the
 * contact list first, then compute the letters on the computation scheduler and deliver them in a
 * second callback. onDestroy clears the listener and the resolver after the base cleanup.
 */
package com.valtefen.xsoft.x6.features.contacts.model;

import android.content.ContentResolver;
import android.text.TextUtils;
import android.util.Log;

import com.valtefen.xsoft.x6.entity.contacts.PhoneContact;
import com.valtefen.xsoft.x6.features.contacts.presenter.IPhoneContactsPresenter;
import com.valtefen.xsoft.x6.utils.PhoneContactUtils;
import com.android.common.mvp.BaseModel;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class PhoneContactsModel extends BaseModel implements IPhoneContactsModel {
  private static final String LOG_TAG = "PhoneContactsModel";
  private IPhoneContactsPresenter.OnPhoneContactsListener mListener;
  /**
   * Every load and search reads contacts through this resolver on an io thread.
   */
  private ContentResolver cr;

  public PhoneContactsModel(IPhoneContactsPresenter.OnPhoneContactsListener listener, ContentResolver contentResolver) {
    mListener = listener;
    cr = contentResolver;
  }

  @Override
  public void loadAllContacts() {
    Subscription s = Observable.create(new Observable.OnSubscribe<ArrayList<PhoneContact>>() {
      @Override
      public void call(Subscriber<? super ArrayList<PhoneContact>> subscriber) {
        // The full contact list is emitted once, then the stream completes.
        subscriber.onNext(PhoneContactUtils.loadAllContacts(cr));
        subscriber.onCompleted();
      }
    }).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action1<ArrayList<PhoneContact>>() {
          @Override
          public void call(ArrayList<PhoneContact> contacts) {
            mListener.onLoadAllContacts(contacts);
          }
        });
    putCall("loadAllContacts", s);
  }

  @Override
  public void queryByPhone(String keyword) {
    // The second observeOn(io) makes the search run on an io thread before results are moved to
    // the main thread.
    Subscription s = Observable.just(keyword)
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .map(searchPhone())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action1<ArrayList<PhoneContact>>() {
          @Override
          public void call(ArrayList<PhoneContact> phoneContacts) {
            mListener.onQueryByPhone(phoneContacts);
          }
        });
    putCall("queryByPhone", s);
  }

  @Override
  public void loadAllContactsAndLetter() {
    Subscription s = Observable.create(new Observable.OnSubscribe<ArrayList<PhoneContact>>() {
      @Override
      public void call(Subscriber<? super ArrayList<PhoneContact>> subscriber) {
        Log.i(LOG_TAG, "loadAllContactsAndLetter " + Thread.currentThread());
        subscriber.onNext(PhoneContactUtils.loadAllContacts(cr));
      }
    })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(new Action1<ArrayList<PhoneContact>>() {
          @Override
          public void call(ArrayList<PhoneContact> contacts) {
            mListener.onLoadAllContacts(contacts);
          }
        })
        .observeOn(Schedulers.computation())
        .map(getLetters())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action1<ArrayList<String>>() {
          @Override
          public void call(ArrayList<String> strings) {
            mListener.onLetters(strings);
          }
        });
    putCall("loadAllContactsAndLetter", s);
  }

  @Override
  public void queryByPhoneAndLetter(String keyword) {
    Subscription s = Observable.just(keyword)
        .subscribeOn(Schedulers.io())
        .map(searchPhone())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(new Action1<ArrayList<PhoneContact>>() {
          @Override
          public void call(ArrayList<PhoneContact> phoneContacts) {
            mListener.onQueryByPhone(phoneContacts);
          }
        })
        .observeOn(Schedulers.computation())
        .map(getLetters())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action1<ArrayList<String>>() {
          @Override
          public void call(ArrayList<String> strings) {
            mListener.onLetters(strings);
          }
        });
    putCall("queryByPhoneAndLetter", s);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Both references are cleared after the base cleanup, so a stream still running holds no
    // resolver and no listener.
    mListener = null;
    cr = null;
  }

  private Func1<ArrayList<PhoneContact>, ArrayList<String>> getLetters() {
    return new Func1<ArrayList<PhoneContact>, ArrayList<String>>() {
        @Override
        public ArrayList<String> call(ArrayList<PhoneContact> phoneContacts) {
          Log.i(LOG_TAG, "queryByPhoneAndLetter map( " + Thread.currentThread());

          // Letters are kept in the order they first appear, and each letter appears once. For
          // example, contacts lettered A, B, A, C give [A, B, C]. A null letter is also kept,
          // once.
          ArrayList<String> letters = new ArrayList<>();
          for (PhoneContact contact : phoneContacts) {
            String letter = contact.getLetter();
            if (!letters.contains(letter)) {
              letters.add(letter);
            }
          }
          return letters;
        }
      };
  }

  private Func1<String, ArrayList<PhoneContact>> searchPhone() {
    return new Func1<String, ArrayList<PhoneContact>>() {
      @Override
      public ArrayList<PhoneContact> call(String phoneNumber) {
        Log.i(LOG_TAG, "queryByPhone map " + Thread.currentThread());
        // Each search reloads every contact rather than reusing an earlier load.
        ArrayList<PhoneContact> allContacts = PhoneContactUtils.loadAllContacts(cr);
        ArrayList<PhoneContact> result = new ArrayList<>();
        for (PhoneContact contact : allContacts) {
          String phone = contact.getPhone();
          // Contacts with a null or empty phone never match. An empty search string matches every
          // other contact, because startsWith("") is true. For example, "138" matches
          // "13800001111" but not "+8613800001111".
          if (!TextUtils.isEmpty(phone) && phone.startsWith(phoneNumber)) {
            result.add(contact);
          }
        }
        return result;
      }
    };
  }
}
