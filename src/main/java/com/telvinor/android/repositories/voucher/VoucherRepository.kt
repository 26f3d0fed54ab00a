/*
 * Serves voucher lookups from an in-memory map and falls back to the remote data source on a miss.
 * A hit is wrapped in a 200 response at once. On a miss, the remote observable is returned, and it
 * caches the voucher only when a response has status 200 and a non-null body. No entry is ever
 * removed, so size only grows.
 */
package com.telvinor.android.repositories.voucher

import com.telvinor.android.repositories.IRepository
import com.telvinor.android.repositories.IRepositoryRequest
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.voucher.datasources.VoucherParameters
import com.telvinor.android.repositories.voucher.datasources.VoucherRemoteDataSource
import com.telvinor.android.repositories.voucher.model.Voucher

import rx.Observable

class VoucherRepository constructor(private val remoteDataSource: VoucherRemoteDataSource):IRepository<Voucher>,IRepositoryRequest<VoucherParameters,Voucher> {

    // In-memory cache of vouchers, keyed by voucher code and restaurant id
    private val session = mutableMapOf<String, Voucher>()
    val size: Int
        get() {
            return session.size
        }

    override fun get(args: VoucherParameters): Observable<RequestResponse<Voucher>> {
        // Key is code and restaurant id, prefixed with the code length so distinct pairs never share a key.
        val key = generateKey(args)
        return if (session.containsKey(key)){
            Observable.just(RequestResponse(200,session[key]))
        } else {
            remoteDataSource.request(args).doOnNext {
                // Error and emergency responses are passed through but never cached, so the next
                // call requests the voucher again.
                if (it.statusCode==200&&it.successBody!=null){
                    add(key, it.successBody!!)
                }
            }
        }
    }

    private fun generateKey(args: VoucherParameters): String {
        val code = args.voucherCode.toString()
        // For code "AB" and restaurant "7" the key is "2:AB7". Site code, email, customer id and
        // products are not part of the key.
        return "${code.length}:" + code + args.restaurantId
    }

    override fun add(id: String, entity: Voucher) {
        session[id] = entity
    }
}
