package io.zalritec.stashapp.billing.util
